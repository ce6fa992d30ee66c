package com.talrevia.mapsdk;

import java.util.Comparator;

import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.utils.BusRouteComparator;

public final class BusRouteItemComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be BusRouteItem, or ClassCastException is thrown. The order is the
        // app's default route sort (1, by route name; see SharedPreferencesProvider.getRouteSort).
        return BusRouteComparator.INSTANCE.get(1).compare((BusRouteItem) first, (BusRouteItem) second);
    }
}
