/*
 * Returns the platform's DCI-P3 color space through ColorSpace.get, which needs API level 26.
 */
package com.talrevia.mapsdk;

import android.graphics.ColorSpace;

/**
 * Wrapper for DCI-P3 ColorSpace.{@link ColorSpace.Named#DCI_P3}
 */
public final class DciP3ColorSpace {
    public static ColorSpace getDciP3() {
        return ColorSpace.get(ColorSpace.Named.DCI_P3);
    }
}
