/*
 * Holds two public float values and a static inverse interpolation helper.
 */
package com.talrevia.mapsdk;

import androidx.annotation.FloatRange;

public abstract class SwipeEvent {
  public float valueX;
  public float valueY;

  @FloatRange(from = 0.0, to = 1.0)
  public static float inverseLerp(final float alpha,
                                  final float min, final float max) {
    // Equal to (alpha - min) / (max - min): alpha 5 between 0 and 10 gives 1 - (-5 / -10) = 0.5.
    // The result is not clamped, and min equal to max divides by zero.
    final float out = 1.0f - (alpha - max) / (min - max);
    return out;
  }
}
