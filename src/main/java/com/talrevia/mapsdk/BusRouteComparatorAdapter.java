/*
 * Adapts the static BusRouteComparator.b to the raw Comparator interface so lists of BusRouteItem
 * can be sorted with it.
 */
package com.talrevia.mapsdk;

import java.util.Comparator;

import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.utils.BusRouteComparator;

public final class BusRouteComparatorAdapter implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be BusRouteItem instances, or the cast throws ClassCastException.
        return BusRouteComparator.b((BusRouteItem) obj, (BusRouteItem) obj2);
    }
}
