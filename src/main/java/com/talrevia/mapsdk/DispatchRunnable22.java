package com.talrevia.mapsdk;


import galtaren.smarterbus.data.BusData;

/**
 * Runs BusData.notifyRelatedRouteComplete on target, which must be a BusData.
 */
public final class DispatchRunnable22 implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        ((BusData) target).notifyRelatedRouteComplete();
    }

    public DispatchRunnable22(Object target, int i) {
        this.kind = i;
        this.target = target;
    }
}
