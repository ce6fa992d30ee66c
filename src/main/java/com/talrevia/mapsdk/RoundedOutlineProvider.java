/*
 * Outlines a view with rounded top corners only, by extending the rounded rectangle cornerRadius
 * past the view's bottom edge.
 */
package com.talrevia.mapsdk;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
  public final float cornerRadius;

  public RoundedOutlineProvider(float cornerRadius) {
    super();
    this.cornerRadius = cornerRadius;
  }

  @Override
  public final void getOutline(View view, Outline outline) {
    int width = view != null ? view.getWidth() : 0;
    int height = view != null ? view.getHeight() : 0;

    if (outline != null) {
      // A 100 by 50 view with radius 8 gets the rect (0, 0, 100, 58); a null view gives zero size.
      outline.setRoundRect(0, 0, width, height + (int) cornerRadius, cornerRadius);
    }
  }
}
