package com.talrevia.mapsdk;

import androidx.room.RoomTrackingLiveData;

import galtaren.smarterbus.data.BusData;

public final class DeferredRunnable3 implements Runnable {
    public final Object payload;
    public final int mode;

    public DeferredRunnable3(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Mode 0 passes the payload to BusData.refreshSpecificRouteArriveInfo, mode 1 to
        // RoomTrackingLiveData.a, and any other mode to xd.a. The payload is cast to that mode's
        // type, so a mismatch throws ClassCastException.
        switch (this.mode) {
            case 0:
                BusData.refreshSpecificRouteArriveInfo((BusData) this.payload);
                return;
            case 1:
                RoomTrackingLiveData.a((RoomTrackingLiveData) this.payload);
                return;
            default:
                com.inmobi.media.xd.a((com.inmobi.media.yd) this.payload);
                return;
        }
    }
}
