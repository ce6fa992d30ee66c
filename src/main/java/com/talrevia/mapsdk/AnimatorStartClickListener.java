/*
 * Starts the held animator set each time a click reaches this listener, with the same set reused
 * for every click.
 */
package com.talrevia.mapsdk;

import android.animation.AnimatorSet;
import android.view.View;

public final class AnimatorStartClickListener implements View.OnClickListener {
  public final AnimatorSet animatorSet;

  public AnimatorStartClickListener(AnimatorSet animatorSet) {
    this.animatorSet = animatorSet;
  }

  @Override
  public final void onClick(View view) {
    animatorSet.start();
  }
}
