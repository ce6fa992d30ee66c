/*
 * Returns null for any arguments, so callers never receive a SurfaceView.
 */
package com.talrevia.mapsdk;

import android.view.SurfaceView;

public final class SurfaceViewFactory {
    public static SurfaceView createSurfaceView(int i, int j) {
        return null;
    }
}
