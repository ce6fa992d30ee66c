/*
 * Switches the given Paint to DIFFERENCE blending; BlendMode requires Android API level 29.
 */
package com.talrevia.mapsdk;

import android.graphics.BlendMode;
import android.graphics.Paint;

public final class PaintBlendHelper2 {
    public static void setDifferenceBlend(Paint paint) {
        paint.setBlendMode(BlendMode.DIFFERENCE);
    }
}
