/*
 * Returns the platform's named ACEScg color space through ColorSpace.get.
 */
package com.talrevia.mapsdk;

import android.graphics.ColorSpace;

public final class ColorSpaceHelper {
    public static ColorSpace createAcesCgColorSpace() {
        return ColorSpace.get(ColorSpace.Named.ACESCG);
    }
}
