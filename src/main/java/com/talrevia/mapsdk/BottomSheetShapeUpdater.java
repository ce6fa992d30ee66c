/*
 * Animator listener that drives the bottom sheet's shape interpolation from the animated value and
 * redraws the drawable only when that value changes.
 */
package com.talrevia.mapsdk;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class BottomSheetShapeUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetShapeUpdater(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type makes this cast throw.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        MaterialShapeDrawable materialShapeDrawable = this.behavior.materialShapeDrawable;
        // Nothing happens while the behavior has no shape drawable.
        if (materialShapeDrawable != null) {
            MaterialShapeDrawable.MaterialShapeDrawableState drawableState = materialShapeDrawable.drawableState;
            // Skipping equal values avoids rebuilding the path and redrawing on frames where the
            // value has not moved.
            if (drawableState.interpolation != floatValue) {
                drawableState.interpolation = floatValue;
                // Marks the outline path stale so it is rebuilt from the new interpolation;
                // invalidateSelf then requests that draw.
                materialShapeDrawable.pathDirty = true;
                materialShapeDrawable.invalidateSelf();
            }
        }
    }
}
