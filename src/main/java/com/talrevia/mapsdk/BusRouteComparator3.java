/*
 * Raw Comparator that casts both arguments to BusRouteItem and orders them by
 * ParserJeonju.compareRoutes; any other argument type throws ClassCastException.
 */
package com.talrevia.mapsdk;

import java.util.Comparator;

import galtaren.smarterbus.data.item.BusRouteItem;
import galtaren.smarterbus.data.parser.ParserJeonju;

public final class BusRouteComparator3 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ParserJeonju.compareRoutes((BusRouteItem) obj, (BusRouteItem) obj2);
    }
}
