/*
 * Builds a WindowInsetsAnimation.Bounds from a lower and an upper insets bound, in that order.
 */
package com.talrevia.mapsdk;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class InsetsBoundsFactory {
  public static WindowInsetsAnimation.Bounds createBounds(
      Insets lowerBound,
      Insets upperBound) {
    return new WindowInsetsAnimation.Bounds(
        lowerBound,
        upperBound);
  }
}
