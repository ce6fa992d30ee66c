/*
 * A Runnable that queues one of two calls on a stored target, chosen by an integer type.
 */
package com.talrevia.mapsdk;

import galtaren.smarterbus.data.BusData;

public final class DispatchRunnable26 implements Runnable {
    public final int type;
    public final Object target;

    /**
     * The constructor takes the target first and the type second, the opposite of the field order.
     */
    public DispatchRunnable26(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 refreshes home arrival info on a BusData. Any other type calls xu.i on an
        // ironsource object. The wrong target type throws ClassCastException.
        switch (this.type) {
            case 0:
                BusData.refreshHomeArriveInfo((BusData) this.target);
                return;
            default:
                com.ironsource.xu.i((com.ironsource.xu) this.target);
                return;
        }
    }
}
