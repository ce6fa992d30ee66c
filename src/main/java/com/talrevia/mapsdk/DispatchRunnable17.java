/*
 * Runnable that holds a kind code and two untyped objects and, when run, forwards them to one of
 * two static calls chosen by kind.
 */
package com.talrevia.mapsdk;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DispatchRunnable17 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable17(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) this.target, (DrmSessionEventListener) this.argument);
                return;
            // Any kind other than 0 lands here; target must be a com.ironsource.su and argument a
            // String, or the casts throw.
            default:
                com.ironsource.su.g((com.ironsource.su) this.target, (String) this.argument);
                return;
        }
    }
}
