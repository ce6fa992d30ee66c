/*
 * Forwards the value of each animation frame from a ValueAnimator to updateAnimatedValue on the
 * PlayerControlView2 given at construction.
 */
package com.talrevia.mapsdk;

import android.animation.ValueAnimator;

public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public AnimatorUpdateListener(PlayerControlView2 playerControlView2) {
        owner = playerControlView2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PlayerControlView2 playerControlView2 = this.owner;
        // The cast assumes the animator yields Float values, as one built with
        // ValueAnimator.ofFloat does; any other value type throws here.
        playerControlView2.updateAnimatedValue((Float) valueAnimator.getAnimatedValue());
    }

    public final PlayerControlView2 owner;
}
