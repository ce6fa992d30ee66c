/*
 * Animator listener that makes the host layout's end icon visible as soon as the animation starts,
 * so the icon shows while it animates.
 */
package com.talrevia.mapsdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ShowAnimationListener extends AnimatorListenerAdapter {
    public final EndIconClearTextDelegate host;

    public ShowAnimationListener(EndIconClearTextDelegate host) {
        this.host = host;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.host.endLayout.setEndIconVisible(true);
    }
}
