/*
 * Applies each animation frame's value to a CollapsingToolbarLayout as its scrim alpha.
 */
package com.talrevia.mapsdk;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ScrimAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CollapsingToolbarLayout layout;

    public ScrimAlphaUpdateListener(CollapsingToolbarLayout layout) {
        this.layout = layout;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // The animator must produce Integer values, e.g. ValueAnimator.ofInt(0, 255) for the full
        // alpha range. A float animator would fail this cast.
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.layout.setScrimAlpha(intValue);
    }
}
