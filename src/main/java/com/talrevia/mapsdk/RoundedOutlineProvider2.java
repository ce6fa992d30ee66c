/*
 * Gives a view a rectangular outline of its full width and height, with every corner rounded to
 * the fixed radius.
 */
package com.talrevia.mapsdk;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider2 extends ViewOutlineProvider {

  public final float radius;

  public RoundedOutlineProvider2(float radius) {
    this.radius = radius;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    // A null view gives a 0 by 0 outline, and a null outline is skipped instead of causing an
    // exception.
    int width = view != null ? view.getWidth() : 0;
    int height = view != null ? view.getHeight() : 0;
    if (outline != null) {
      outline.setRoundRect(0, 0, width, height, this.radius);
    }
  }
}
