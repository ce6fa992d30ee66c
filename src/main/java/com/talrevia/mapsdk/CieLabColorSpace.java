/*
 * Returns the platform's CIE Lab color space, which needs API level 26.
 */
package com.talrevia.mapsdk;

import android.graphics.ColorSpace;

/**
 * Wrapper for {@link ColorSpace.Named#CIE_LAB}
 */
public final class CieLabColorSpace {
    public static ColorSpace getCieLab() {
        return ColorSpace.get(ColorSpace.Named.CIE_LAB);
    }
}
