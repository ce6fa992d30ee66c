/*
 * Runnable that performs one of three calls on a stored target, chosen by kind: 0 recreates the
 * target as an Activity, 1 passes it to MaxFullscreenAdImpl.i, and any other value passes it to
 * y3.l.
 */
package com.talrevia.mapsdk;

import android.app.Activity;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class LifecycleRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public LifecycleRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target must have the type its kind expects, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ((Activity)target).recreate();
                return;
            case 1:
                MaxFullscreenAdImpl.i((MaxFullscreenAdImpl)target);
                return;
            default:
                com.applovin.impl.y3.l((com.applovin.impl.y3)target);
                return;
        }
    }
}
