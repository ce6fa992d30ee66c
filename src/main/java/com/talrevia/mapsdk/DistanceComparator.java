/*
 * Orders route segments by ascending distance. The sign of the int difference decides the order:
 * distance 3 against 7 gives -4, so the first sorts earlier.
 */
package com.talrevia.mapsdk;

public final class DistanceComparator implements java.util.Comparator {
    @Override // java.util.Comparator
    public final int compare(java.lang.Object obj, java.lang.Object obj2) {
        com.talrevia.mapsdk.RouteSegment routeSegment = (com.talrevia.mapsdk.RouteSegment) obj;
        com.talrevia.mapsdk.RouteSegment routeSegment2 = (com.talrevia.mapsdk.RouteSegment) obj2;
        return routeSegment.distance - routeSegment2.distance;
    }
}
