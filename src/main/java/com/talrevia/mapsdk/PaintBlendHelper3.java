/*
 * Sets a paint to the saturation blend mode, changing it in place (BlendMode needs API 29 or
 * later).
 */
package com.talrevia.mapsdk;

import android.graphics.BlendMode;
import android.graphics.Paint;

public final class PaintBlendHelper3 {

    public static void applySaturationBlend(Paint paint) {
        paint.setBlendMode(BlendMode.SATURATION);
    }
}
