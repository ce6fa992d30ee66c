/*
 * Wraps the Bitmap.createBitmap overload that takes alpha and color-space arguments, and passes
 * null for its leading DisplayMetrics argument.
 */
package com.talrevia.mapsdk;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public final class BitmapCreator {
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }
}
