/*
 * Clears the preferred color space on bitmap decode options, leaving the decoder's default color
 * handling.
 */
package com.talrevia.mapsdk;

import android.graphics.BitmapFactory;

public final class BitmapOptionsHelper {
   public static void resetPreferredColorSpace(BitmapFactory.Options options) {
      options.inPreferredColorSpace = null;
   }
}
