/*
 * Creates a BlendModeColorFilter from a color and a blend mode in a static helper that callers can
 * invoke behind their own version check.
 */
package com.talrevia.mapsdk;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class BlendModeFilters {
    public static BlendModeColorFilter createColorFilter(int color, BlendMode blendMode) {
        // BlendModeColorFilter exists only from API 29.
        return new BlendModeColorFilter(color, blendMode);
    }
}
