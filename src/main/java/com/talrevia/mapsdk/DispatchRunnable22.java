/*
 * Runs one of two handlers on target, chosen by kind. Kind 0 calls
 * BusData.notifyRelatedRouteComplete, and any other kind calls RoomTrackingLiveData.b.
 */
package com.talrevia.mapsdk;

import androidx.room.RoomTrackingLiveData;

import galtaren.smarterbus.data.BusData;

public final class DispatchRunnable22 implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BusData.notifyRelatedRouteComplete((BusData) target);
                return;
            default:
                RoomTrackingLiveData.b((RoomTrackingLiveData) target);
                return;
        }
    }

    /**
     * Arguments come in target, kind order, the reverse of the field order.
     */
    public DispatchRunnable22(Object target, int i) {
        this.kind = i;
        this.target = target;
    }
}
