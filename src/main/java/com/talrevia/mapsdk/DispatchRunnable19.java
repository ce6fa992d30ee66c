/*
 * Runs one of two callbacks chosen by kind: 0 delivers a null result to a ResultCallback, and any
 * other value hands the target to a static routine of an ad library mediation class.
 */
package com.talrevia.mapsdk;

public final class DispatchRunnable19 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable19(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ResultCallback callback = (ResultCallback) this.target;
                // Receivers get null here, so onResult must accept it.
                callback.onResult(null);
                return;
            default:
                com.applovin.impl.mediation.g.k((com.applovin.impl.mediation.g) this.target);
                return;
        }
    }
}
