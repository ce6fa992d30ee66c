/*
 * Drives a time bar from a ValueAnimator: on each animation frame it stores the animated float in
 * the bar and invalidates the rectangle held in a0.
 */
package com.talrevia.mapsdk;

import android.animation.ValueAnimator;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.exoplayer2.ui.b timeBar;

    public AnimatorUpdateHandler(com.google.android.exoplayer2.ui.b bar) {
        this.timeBar = bar;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        com.google.android.exoplayer2.ui.b bar = this.timeBar;
        // The animator must produce Float values, or this cast throws ClassCastException.
        bar.F0 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        bar.invalidate(bar.a0);
    }
}
