/*
 * Click handler for a region row's select-all control. It checks every entry when none is selected
 * and clears all when any is, then rebinds the row and refreshes the city list.
 */
package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.data.item.Region;

public final class RegionSelectAllClickListener implements android.view.View.OnClickListener {
    public final RegionSettingFragment.RegionViewHolder holder;

    public RegionSelectAllClickListener(RegionSettingFragment.RegionViewHolder regionViewHolder) {
        this.holder = regionViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RegionSettingFragment.RegionViewHolder viewHolder = this.holder;
        RegionFragmentBinding selector = viewHolder.binding;
        Region region = selector.region;
        // A holder with no bound region ignores the click.
        if (region != null) {
            // Example: with one city checked, hasAnySelected is true, so setAllChecked(false)
            // clears every city.
            region.setAllChecked(!region.hasAnySelected());
            selector.setRegion(region);
            // The refresh comes after setRegion so the list shows the new checked state.
            viewHolder.cityAdapter.notifyDataSetChanged();
        }
    }
}
