/*
 * Orders BusRouteItem objects by delegating to BusData.compareNearBusRouteItem; any other element
 * type fails at the cast with ClassCastException.
 */
package com.talrevia.mapsdk;

import java.util.Comparator;

import galtaren.smarterbus.data.BusData;
import galtaren.smarterbus.data.item.BusRouteItem;

public final class BusRouteComparator2 implements Comparator {

    @Override
    public final int compare(Object firstBusRouteItem, Object secondBusRouteItem) {
        return BusData.compareNearBusRouteItem((BusRouteItem) firstBusRouteItem, (BusRouteItem) secondBusRouteItem);
    }
}
