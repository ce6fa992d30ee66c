package com.talrevia.mapsdk;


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
        // A payload of the wrong type throws ClassCastException.
        ((BusData) this.payload).refreshSpecificRouteArriveInfo();
    }
}
