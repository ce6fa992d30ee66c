/*
 * Animator listener that calls h(false) on the delegate's end layout when an animation ends; every
 * other animator callback keeps the empty behavior inherited from AnimatorListenerAdapter.
 */
package com.talrevia.mapsdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final EndIconClearTextDelegate delegate;

    public AnimationEndListener(EndIconClearTextDelegate endIconClearTextDelegate) {
        this.delegate = endIconClearTextDelegate;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.delegate.endLayout.h(false);
    }
}
