/*
 * Looks up the platform's predefined Display P3 color space through ColorSpace.get.
 */
package com.talrevia.mapsdk;

import android.graphics.ColorSpace;

public final class ColorSpaces {
  public static ColorSpace getDisplayP3ColorSpace() {
    return ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
  }
}
