/*
 * Sets a paint's blend mode to color burn; Paint.setBlendMode needs API 29.
 */
package com.talrevia.mapsdk;

import android.graphics.BlendMode;
import android.graphics.Paint;

public final class BlendModeHelper {
    public static void applyColorBurnBlend(Paint paint) {
        paint.setBlendMode(BlendMode.COLOR_BURN);
    }
}
