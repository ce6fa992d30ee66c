/*
 * Returns the platform's named ProPhoto RGB ColorSpace instance.
 */
package com.talrevia.mapsdk;

import android.graphics.ColorSpace;

public final class ColorSpacesKt {
    public static ColorSpace getProPhotoRgb() {
        return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
    }
}
