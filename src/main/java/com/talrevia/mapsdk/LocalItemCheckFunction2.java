/*
 * Function that toggles a city item's checked state on the region settings screen and mirrors that
 * state into the adapter's data. It takes an array of an area id and a LocalItem, works on the
 * RegionSettingFragment stored in the view model, and always returns null.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

import com.talsalio.mini.MiniViewModel;

import java.util.ArrayList;

import galtaren.smarterbus.data.item.LocalItem;
import galtaren.smarterbus.data.item.Region;

public final class LocalItemCheckFunction2 implements Function {
    public final MiniViewModel viewModel;

    public LocalItemCheckFunction2(MiniViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        Object[] args = (Object[]) input;
        RegionSettingFragment fragment = (RegionSettingFragment) this.viewModel.currentFragment;
        Integer areaId = (Integer) args[0];
        LocalItem item = (LocalItem) args[1];
        fragment.getClass();
        // A null area id leaves everything unchanged, including the item itself.
        if (areaId != null) {
            item.isChecked = !item.isChecked;
            RegionSettingFragment.RegionAdapter regionAdapter = fragment.regionAdapter;
            ArrayList<Region> regions = regionAdapter.regions;
            if (regions != null) {
                // Every region whose area id matches is updated and redrawn. For example, checking
                // city 7 in area 3 sets each city 7 entry in area 3 regions to checked and
                // refreshes those rows.
                for (int i = 0; i < regions.size(); i++) {
                    Region localRegion = regions.get(i);
                    if (localRegion.area.areaId == areaId.intValue()) {
                        for (LocalItem localItem : localRegion.cities) {
                            if (localItem.cityId == item.cityId) {
                                localItem.isChecked = item.isChecked;
                            }
                        }
                        regionAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
        return null;
    }
}
