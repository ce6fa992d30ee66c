/*
 * Smooth scroller that moves at 100 ms per inch of screen on any density.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class ScaledSmoothScroller extends LinearSmoothScroller {
    public ScaledSmoothScroller(Context context) {
        super(context);
    }

    /**
     * @param displayMetrics Density of target screen.
     */
    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // At densityDpi 400, each pixel takes 0.25 ms, so a 1000-pixel scroll runs about 250 ms.
        return 100.0F / displayMetrics.densityDpi;
    }
}
