/*
 * Adapts ParserJeonju.compareRoutes as a raw Comparator, casting both arguments to BusRouteItem,
 * so any other type throws ClassCastException.
 */
package com.talrevia.mapsdk;

import java.util.Comparator;

import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.parser.ParserJeonju;

public final class BusRouteComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ParserJeonju.compareRoutes((BusRouteItem) o1, (BusRouteItem) o2);
    }
}
