/*
 * On each animation frame, passes the animator's current float value to j on the held shape
 * drawable and, when the app bar's v0 drawable is also a MaterialShapeDrawable, to j on that
 * drawable as well. It then calls onUpdate on every LiftOnScrollListener in the app bar's r0 list.
 */
package com.talrevia.mapsdk;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;

public final class AppBarElevationListener implements ValueAnimator.AnimatorUpdateListener {
   public final MaterialShapeDrawable shapeDrawable;
   public final AppBarLayout appBarLayout;

   public AppBarElevationListener(AppBarLayout appBarLayout, MaterialShapeDrawable shapeDrawable) {
      this.appBarLayout = appBarLayout;
      this.shapeDrawable = shapeDrawable;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      int i = AppBarLayout.z0;
      AppBarLayout appBarLayout = this.appBarLayout;
      // The animator must produce Float values; any other type throws ClassCastException here.
      float liftPos = (Float)animation.getAnimatedValue();
      this.shapeDrawable.j(liftPos);
      Drawable temp = appBarLayout.v0;
      if (temp instanceof MaterialShapeDrawable) {
         MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable)temp;
         materialShapeDrawable.j(liftPos);
      }

      // The size is read once before the loop, so a listener added during a callback is not
      // visited in this pass.
      ArrayList listeners = appBarLayout.r0;
      int size = listeners.size();
      for (int index = 0; index < size; index++) {
         AppBarLayout.LiftOnScrollListener listener = (AppBarLayout.LiftOnScrollListener)listeners.get(index);
         listener.onUpdate();
      }

   }
}
