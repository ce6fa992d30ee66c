/*
 * Static accessor for the platform's named BT.709 colour space.
 */
package com.talrevia.mapsdk;

import android.graphics.ColorSpace;

public final class ColorSpaces2 {
    public static ColorSpace getBt709ColorSpace() {
        return ColorSpace.get(ColorSpace.Named.BT709);
    }
}
