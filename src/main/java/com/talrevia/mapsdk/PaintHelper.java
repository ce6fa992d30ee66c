/*
 * Clears any blend mode on the given Paint by setting null.
 */
package com.talrevia.mapsdk;

import android.graphics.Paint;

public final class PaintHelper {
    public static void clearBlendMode(Paint paint) {
        paint.setBlendMode(null);
    }
}
