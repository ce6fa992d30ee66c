/*
 * Sets the mandatory system gesture insets on a window insets builder, changing that builder in
 * place.
 */
package com.talrevia.mapsdk;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsHelper3 {
   public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets mandatorySystemGestureInsets) {
      builder.setMandatorySystemGestureInsets(mandatorySystemGestureInsets);
   }
}
