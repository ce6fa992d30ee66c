package com.talrevia.mapsdk;

import java.util.Comparator;

import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.utils.BusRouteComparator;

public final class BusRouteItemComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be BusRouteItem, or ClassCastException is thrown. The order comes
        // from compareRoutes.
        return BusRouteComparator.compareRoutes((BusRouteItem) first, (BusRouteItem) second);
    }
}
