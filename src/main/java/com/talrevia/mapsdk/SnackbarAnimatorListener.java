/*
 * Animator listener that calls e() on the bottom bar it was built with when an animation ends;
 * other animation events keep the adapter's empty defaults.
 */
package com.talrevia.mapsdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {

   public final BaseTransientBottomBar bar;

   public SnackbarAnimatorListener(BaseTransientBottomBar bar) {
      super();
      this.bar = bar;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.bar.e();
   }
}
