/*
 * Looks up the platform's named sRGB color space; ColorSpace needs API 26.
 */
package com.talrevia.mapsdk;

import android.graphics.ColorSpace;

public final class SrgbColorSpaceProvider {
    public static ColorSpace getSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }
}
