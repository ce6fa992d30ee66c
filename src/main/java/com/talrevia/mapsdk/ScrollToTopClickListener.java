/*
 * On click, expands the app bar and jumps the list back to its first item, returning the route
 * detail screen to its top.
 */
package com.talrevia.mapsdk;

import android.view.View;

public final class ScrollToTopClickListener implements View.OnClickListener {
    public final BusRouteDetailBinding holder;

    public ScrollToTopClickListener(BusRouteDetailBinding busRouteDetailBinding) {
        this.holder = busRouteDetailBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BusRouteDetailBinding busRouteDetailBinding = this.holder;
        // Expanding first keeps the header shown when the list lands on item 0; scrollToPosition
        // jumps without a smooth scroll.
        busRouteDetailBinding.appBarLayout.setExpanded(true);
        busRouteDetailBinding.recyclerView.scrollToPosition(0);
    }
}
