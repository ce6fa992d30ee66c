/*
 * Sets a Paint to the platform HARD_LIGHT blend mode, which needs API 29 or later.
 */
package com.talrevia.mapsdk;

import android.graphics.BlendMode;
import android.graphics.Paint;

public final class BlendModePaintHelper {
    public static void applyHardLight(Paint self) {
        self.setBlendMode(BlendMode.HARD_LIGHT);
    }
}
