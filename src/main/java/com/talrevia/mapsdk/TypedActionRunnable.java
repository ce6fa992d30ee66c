/*
 * Runs one of four actions on a stored target, chosen by type. Type 0 finishes an Activity. Type 1
 * calls ProcessLifecycleOwner.a. Type 2 calls SphericalGLSurfaceView.a. Any other value calls
 * com.applovin.impl.y3.n.
 */
package com.talrevia.mapsdk;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

public final class TypedActionRunnable implements Runnable {

    public final int type;
    public final Object target;

    public TypedActionRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void run() {
        switch (this.type) {
            // The target must be an Activity, or the cast below throws ClassCastException.
            case 0:
                ((Activity) this.target).finish();
                return;
            case 1:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.target);
                return;
            case 2:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.target);
                return;
            default:
                com.applovin.impl.y3.n((com.applovin.impl.y3) this.target);
                return;
        }
    }
}
