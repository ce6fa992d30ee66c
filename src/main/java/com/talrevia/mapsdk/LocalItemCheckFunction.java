/*
 * Function that ignores its input and checks whether the user has any local items: if so it goes
 * back through Router.Navigation.goBack with the view model, otherwise it shows a short toast
 * asking for at least one region. It returns null in both cases.
 */
package com.talrevia.mapsdk;

import android.widget.Toast;

import androidx.arch.core.util.Function;

import com.talsalio.mini.MiniViewModel;

import java.util.List;

import galtaren.smarterbus.Router;
import galtaren.smarterbus.data.item.LocalItem;

public final class LocalItemCheckFunction implements Function {
    public final RegionSettingFragment host;
    public final MiniViewModel viewModel;

    public LocalItemCheckFunction(RegionSettingFragment regionSettingFragment, MiniViewModel miniViewModel) {
        this.host = regionSettingFragment;
        this.viewModel = miniViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        // The list is fetched at apply time from the fragment's data source; null and empty are
        // handled alike.
        List<LocalItem> localItemListOfUser = this.host.dataSource.bus().getLocalItemListOfUser(false);
        if (localItemListOfUser != null && !localItemListOfUser.isEmpty()) {
            Router.Navigation.goBack(viewModel);
            return null;
        }
        Toast.makeText(viewModel.currentFragment.getActivity(), "지역을 하나 이상 선택해주세요.", Toast.LENGTH_SHORT).show();
        return null;
    }
}
