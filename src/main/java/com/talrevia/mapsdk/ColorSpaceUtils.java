/*
 * Returns the platform's extended linear sRGB color space, which allows values outside 0 to 1.
 */
package com.talrevia.mapsdk;

import android.graphics.ColorSpace;

public final class ColorSpaceUtils {
    public static ColorSpace getLinearSrgbColorSpace() {
        return ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
    }
}
