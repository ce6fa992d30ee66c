/*
 * Tears down a spherical video view's output surface. Listeners are notified first, while the
 * surface still exists; then the SurfaceTexture and the Surface are released and both fields are
 * cleared.
 */
package com.talrevia.mapsdk;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import java.util.Iterator;

public final class SphericalSurfaceCleanup implements Runnable {
    public final SphericalGLSurfaceView view;

    public SphericalSurfaceCleanup(SphericalGLSurfaceView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        SphericalGLSurfaceView v = this.view;

        Surface surface = v.h0;
        // Listeners are notified only when a surface was present, so a second run after the fields
        // were cleared notifies no one.
        if (surface != null) {
            Iterator<SphericalGLSurfaceView.VideoSurfaceListener> it = v.a0.iterator();
            while (it.hasNext()) {
                ((SphericalGLSurfaceView.VideoSurfaceListener) it.next()).b();
            }
        }

        SurfaceTexture st = v.g0;
        if (st != null) {
            st.release();
        }

        if (surface != null) {
            surface.release();
        }

        // Clearing both fields makes a repeated run do nothing, since both null checks then fail.
        v.g0 = null;
        v.h0 = null;
    }
}
