/*
 * Returns the platform's named SMPTE C color space through ColorSpace.get.
 */
package com.talrevia.mapsdk;

import android.graphics.ColorSpace;

public final class ColorSpaceProvider2 {
    public static ColorSpace getSmpteCColorSpace() {
        return ColorSpace.get(ColorSpace.Named.SMPTE_C);
    }
}
