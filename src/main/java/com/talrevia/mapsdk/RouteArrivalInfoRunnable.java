/*
 * Runnable that starts an arrival-info request through the fragment's BusData, passing the
 * fragment, its route item, api id and ars id; it does nothing when there is no bus.
 */
package com.talrevia.mapsdk;

import galtaren.smarterbus.data.BusData;
import galtaren.smarterbus.ui.route.DetailRouteFragment;

public final class RouteArrivalInfoRunnable implements Runnable {
    public final DetailRouteFragment frag;

    public RouteArrivalInfoRunnable(DetailRouteFragment frag){
        this.frag = frag;
    }

    @Override
    public final void run(){

        BusData bus = frag.getSecondaryData().bus();
        if (bus != null) {
            bus.startGetSpecificRouteArriveInfo(frag, frag.getBusRouteItem(), frag.getApiId(), frag.getArsId());
        }

    }

}
