/*
 * Returns the default typeface family at weight 500, not italic.
 */
package com.talrevia.mapsdk;

import android.graphics.Typeface;

public final class MediumTypefaceProvider {
   public static final Typeface mediumTypeface() {
      return Typeface.create((Typeface)null, 500, false);
   }
}
