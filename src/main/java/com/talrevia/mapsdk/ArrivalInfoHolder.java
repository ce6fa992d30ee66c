/*
 * Immutable triple that ties a position index to a stop record and a route record, all set once in
 * the constructor.
 */
package com.talrevia.mapsdk;

public final class ArrivalInfoHolder {
    public final int index;
    public final StopRecord stopRecord;
    public final ItemHolder routeRecord;

    public ArrivalInfoHolder(int index, StopRecord stopRecord, ItemHolder routeRecord) {
        this.index = index;
        this.stopRecord = stopRecord;
        this.routeRecord = routeRecord;
    }
}
