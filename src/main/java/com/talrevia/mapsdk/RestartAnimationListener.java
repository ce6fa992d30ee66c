/*
 * Animator listener that, when an animation ends, refreshes the owner's icon state and then starts
 * the owner's show animator, chaining the two animations.
 */
package com.talrevia.mapsdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RestartAnimationListener extends AnimatorListenerAdapter {
    public final DropdownEndIconDelegate owner;

    public RestartAnimationListener(DropdownEndIconDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        owner.refreshIconState();
        owner.showAnimator.start();
    }
}
