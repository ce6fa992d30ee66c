/*
 * Back-press callback that starts a stored AnimatorSet when back is pressed while the callback is
 * enabled.
 */
package com.talrevia.mapsdk;

import android.animation.AnimatorSet;

import androidx.activity.OnBackPressedCallback;

public final class AnimatorStartBackCallback extends OnBackPressedCallback {
    public final AnimatorSet animatorSet;

    public AnimatorStartBackCallback(AnimatorSet animatorSet) {
        // Passing true makes the callback enabled from construction.
        super(true);
        this.animatorSet = animatorSet;
    }

    @Override
    public final void handleOnBackPressed() {
        this.animatorSet.start();
    }
}
