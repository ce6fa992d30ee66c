/*
 * Runnable that forwards its single target to one of three static calls, chosen by kind: 0 goes to
 * MaxAdPlacer.c, 1 goes to q5.e, and any other value goes to y3.t.
 */
package com.talrevia.mapsdk;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;

/**
 * @see MaxAdPlacer
 */
public final class AdPlacerRunnable implements Runnable {
    public AdPlacerRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        // The target's runtime type must match the kind, or run throws ClassCastException on
        // whatever thread executes it.
        switch (i) {
            case 0:
                MaxAdPlacer.c((MaxAdPlacer)obj);
                return;
            case 1:
                com.applovin.impl.q5.e((com.applovin.impl.q5)obj);
                return;
            default:
                com.applovin.impl.y3.t((com.applovin.impl.y3)obj);
        }
    }

    public final int kind;
    public final Object target;
}
