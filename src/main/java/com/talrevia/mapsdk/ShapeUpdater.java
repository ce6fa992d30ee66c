package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

public class ShapeUpdater {

  public void applyShape(@NonNull com.google.android.material.shape.b newShapeDrawable,
      float width, float height) {
    throw null;
  }
}
