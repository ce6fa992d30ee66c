/*
 * Holds one method, applyShape, which takes a material shape drawable together with a width and a
 * height.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

public class ShapeUpdater {

  public void applyShape(@NonNull com.google.android.material.shape.MaterialShapeDrawable newShapeDrawable,
      float width, float height) {
    throw null;
  }
}
