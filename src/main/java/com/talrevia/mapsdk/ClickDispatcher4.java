/*
 * Click listener shared by two hosts, with kind saying which one. For the download dialog it
 * cancels the running job, sets isLoading and dismisses the dialog. For the route detail fragment
 * it switches to page 1, collapses the app bar and scrolls the stop list to the route's turning
 * stop. A kind other than 0 or 1 does nothing.
 */
package com.talrevia.mapsdk;

import android.view.View;


import galtaren.smarterbus.data.item.BusRouteDetailItem;
import galtaren.smarterbus.dialogs.DataDownloadDialog;
import galtaren.smarterbus.ui.route.DetailRouteFragment;

public final class ClickDispatcher4 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // kind picks the host type: 0 dialog, 1 route fragment.
        switch (this.kind) {
            case 0:
                DataDownloadDialog dataDownloadDialog = (DataDownloadDialog) this.target;
                dataDownloadDialog.job.cancel(null);
                dataDownloadDialog.isLoading = true;
                dataDownloadDialog.dismiss();
                return;
            case 1:
                DetailRouteFragment detailRouteFragment = (DetailRouteFragment) this.target;

                ((BusRouteDetailBinding) detailRouteFragment.getBinding()).setPageIndex(1);
                ((BusRouteDetailBinding) detailRouteFragment.getBinding()).appBarLayout.setExpanded(false);
                BusRouteDetailItem routeDetailItem = ((BusRouteDetailBinding) detailRouteFragment.getBinding()).mRouteDetailItem;
                // Without a detail item only the page and the app bar change, and no scroll
                // happens.
                if (routeDetailItem != null) {
                    int idx = routeDetailItem.turnStopIdx;

                    // A null layout manager also skips the scroll.
                    if (detailRouteFragment.getLayoutManager() != null) {
                        // The offset is half the list height minus one row height. With a 1000 px
                        // list and 80 px rows, the row's top lands at 420 px and its bottom at the
                        // midline. The int cast truncates: a height of 1001 gives 500.
                        detailRouteFragment.getLayoutManager().scrollToPositionWithOffset(idx, (int) (((BusRouteDetailBinding) detailRouteFragment.getBinding()).recyclerView.getHeight() * 0.5)-detailRouteFragment.getRowHeight());
                    }
                }
                return;
        }
    }
}
