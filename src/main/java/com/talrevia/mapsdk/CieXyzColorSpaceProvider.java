/*
 * Looks up the platform's named CIE XYZ color space; ColorSpace needs API 26.
 */
package com.talrevia.mapsdk;

import android.graphics.ColorSpace;

public final class CieXyzColorSpaceProvider {
    public static ColorSpace getCieXyzColorSpace() {
        return ColorSpace.get(ColorSpace.Named.CIE_XYZ);
    }
}
