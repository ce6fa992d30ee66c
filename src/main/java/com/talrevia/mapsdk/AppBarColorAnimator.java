/*
 * Animation listener that, on each frame, blends between the default colors of two color lists and
 * sets the blend on the app bar's shape drawable. The animator's current Float value is the blend
 * fraction, so this must be attached to an animator producing Float values. The same color is also
 * applied as a tint to the bar's v0 drawable when its conditions hold, and then the bar's lift
 * listeners are notified.
 */
package com.talrevia.mapsdk;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.Iterator;

public final class AppBarColorAnimator implements ValueAnimator.AnimatorUpdateListener {
  public final ColorStateList fromColors;
  public final ColorStateList toColors;
  public final MaterialShapeDrawable background;
  public final Integer tintColor;
  public final AppBarLayout appBarLayout;

  public AppBarColorAnimator(AppBarLayout appBarLayout, ColorStateList colorStateList, ColorStateList targetColorStateList, MaterialShapeDrawable drawable, Integer tintColor) {
    this.appBarLayout = appBarLayout;
    this.fromColors = colorStateList;
    this.toColors = targetColorStateList;
    this.background = drawable;
    this.tintColor = tintColor;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    // Only the default color of each list is used, so state-specific colors in either list are
    // ignored during the blend.
    int blendedColor = ThemeColorUtils.blendColors(
        (Float) animator.getAnimatedValue(),
        this.fromColors.getDefaultColor(),
        this.toColors.getDefaultColor());
    this.background.k(ColorStateList.valueOf(blendedColor));
    // Tints only when both bar fields are set and w0 equals the tint color given to this listener,
    // so a tint chosen elsewhere is left unchanged.
    if (this.appBarLayout.v0 != null && this.appBarLayout.w0 != null && this.appBarLayout.w0.equals(this.tintColor)) {
      DrawableCompat.setTint(this.appBarLayout.v0, blendedColor);
    }

    if (!this.appBarLayout.r0.isEmpty()) {
      Iterator iterator = this.appBarLayout.r0.iterator();
      while (iterator.hasNext()) {
        AppBarLayout.LiftOnScrollListener listener = (AppBarLayout.LiftOnScrollListener) iterator.next();
        // A listener is called only while the drawable's Z.c value is non-null.
        if (this.background.Z.c != null) {
          listener.onUpdate();
        }
      }
    }
  }
}
