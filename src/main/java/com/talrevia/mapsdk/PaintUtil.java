/*
 * Sets the paint's blend mode to LIGHTEN, which keeps the lighter of source and destination for
 * each color channel.
 */
package com.talrevia.mapsdk;

import android.graphics.BlendMode;
import android.graphics.Paint;

public final class PaintUtil {
    public static void setLightenBlend(Paint paint) {
        paint.setBlendMode(BlendMode.LIGHTEN);
    }
}
