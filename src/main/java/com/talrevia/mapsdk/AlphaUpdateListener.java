/*
 * Copies each animation frame's value to the opacity of up to three views held by the control
 * view, so they fade together.
 */
package com.talrevia.mapsdk;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final PlayerControlView2 controlView;

    public AlphaUpdateListener(PlayerControlView2 view2) {
        this.controlView = view2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values or this cast fails; a frame value of 0.5f, for
        // example, makes every present view half transparent.
        float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
        // Each view is null-checked on its own, so a missing view is skipped and the others still
        // update.
        if (this.controlView.primaryView != null) {
            this.controlView.primaryView.setAlpha(floatValue);
        }
        if (this.controlView.secondaryView != null) {
            this.controlView.secondaryView.setAlpha(floatValue);
        }
        if (this.controlView.tertiaryView != null) {
            this.controlView.tertiaryView.setAlpha(floatValue);
        }
    }
}
