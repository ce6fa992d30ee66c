package com.talrevia.mapsdk;

import android.view.View;

import galtaren.smarterbus.data.item.Region;

public final class RegionSelectAllClickListener implements android.view.View.OnClickListener {
    public final RegionAdapter.RegionViewHolder holder;

    public RegionSelectAllClickListener(RegionAdapter.RegionViewHolder regionViewHolder) {
        this.holder = regionViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RegionAdapter.RegionViewHolder viewHolder = this.holder;
        RegionSelector selector = viewHolder.selector;
        Region region = selector.selectedRegion;
        // With no selected region, the click does nothing.
        if (region != null) {
            // This toggles the region. If any entry is checked, all are cleared; otherwise all are
            // checked.
            region.setAllChecked(!region.hasAnySelected());
            selector.updateRegion(region);
            // The refresh comes after updateRegion so the list shows the new checked state.
            viewHolder.cityAdapter.notifyDataSetChanged();
        }
    }
}
