/*
 * Switches a Paint to soft-light blending; Paint.setBlendMode needs API 29.
 */
package com.talrevia.mapsdk;

import android.graphics.BlendMode;
import android.graphics.Paint;

public final class PaintBlendHelper4 {
    public static void applySoftLight(Paint paint) {
        paint.setBlendMode(BlendMode.SOFT_LIGHT);
    }
}
