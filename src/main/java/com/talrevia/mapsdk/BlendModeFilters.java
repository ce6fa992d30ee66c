package com.talrevia.mapsdk;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class BlendModeFilters {
    public static BlendModeColorFilter createColorFilter(int i, BlendMode blendMode) {
        // i is the packed color; BlendModeColorFilter exists only from API 29.
        return new BlendModeColorFilter(i, blendMode);
    }
}
