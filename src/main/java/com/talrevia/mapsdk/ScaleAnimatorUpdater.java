/*
 * On every animation frame, copies the animator's current value into both the X and Y scale of the
 * owner's view d, so the scale stays uniform.
 */
package com.talrevia.mapsdk;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final EndIconClearTextDelegate owner;

    public ScaleAnimatorUpdater(EndIconClearTextDelegate endIconClearTextDelegate) {
        this.owner = endIconClearTextDelegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        EndIconClearTextDelegate endIconClearTextDelegate = this.owner;
        endIconClearTextDelegate.getClass();
        // The animator must produce Float values, otherwise this cast throws ClassCastException.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        View view = endIconClearTextDelegate.d;
        view.setScaleX(floatValue);
        view.setScaleY(floatValue);
    }
}
