/*
 * Sets a paint's blend mode to color dodge for later drawing.
 */
package com.talrevia.mapsdk;

import android.graphics.BlendMode;
import android.graphics.Paint;

public final class PaintBlendHelper {
    public static void applyColorDodge(Paint paint) {
        paint.setBlendMode(BlendMode.COLOR_DODGE);
    }
}
