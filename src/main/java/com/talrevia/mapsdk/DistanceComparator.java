package com.talrevia.mapsdk;

public final class DistanceComparator implements java.util.Comparator {
    @Override // java.util.Comparator
    public final int compare(java.lang.Object obj, java.lang.Object obj2) {
        galtaren.smarterbus.data.item.BusStopItem stop = (galtaren.smarterbus.data.item.BusStopItem) obj;
        galtaren.smarterbus.data.item.BusStopItem stop2 = (galtaren.smarterbus.data.item.BusStopItem) obj2;
        // Orders stops by ascending distance. Equal distances compare as 0.
        return stop.distance - stop2.distance;
    }
}
