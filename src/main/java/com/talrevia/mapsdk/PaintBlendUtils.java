/*
 * Sets a Paint to the DARKEN blend mode, which keeps the darker of source and destination in each
 * channel.
 */
package com.talrevia.mapsdk;

import android.graphics.BlendMode;
import android.graphics.Paint;

public final class PaintBlendUtils {
    public static void setDarkenBlendMode(Paint paint) {
        paint.setBlendMode(BlendMode.DARKEN);
    }
}
