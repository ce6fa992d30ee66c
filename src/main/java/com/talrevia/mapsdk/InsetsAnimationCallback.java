/*
 * Makes a view slide smoothly while the keyboard (IME) insets animate, instead of jumping to its
 * new place. The system calls onPrepare before the new layout, onStart after it, onProgress each
 * frame and onEnd last. startTop and translationY carry the position between those calls, so the
 * code relies on that order.
 */
package com.talrevia.mapsdk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

public final class InsetsAnimationCallback
extends WindowInsetsAnimationCompat.Callback {
    public final View view;
    public final int[] location;
    public int startTop;
    public int translationY;

    public InsetsAnimationCallback(View view) {
        // Dispatch mode 0 is the stop mode, so the animation is not passed on to child views'
        // callbacks.
        super(0);
        this.location = new int[2];
        this.view = view;
    }

    @Override
    public final void onEnd(@NonNull WindowInsetsAnimationCompat windowInsetsAnimationCompat) {
        // Clears any leftover offset at the end, whatever the last interpolated fraction was.
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare(@NonNull WindowInsetsAnimationCompat windowInsetsAnimationCompat) {
        view.getLocationOnScreen(location);
        this.startTop = location[1];
    }

    @NonNull
    @Override
    public final WindowInsetsCompat onProgress(@NonNull WindowInsetsCompat windowInsetsCompat, @NonNull List<WindowInsetsAnimationCompat> list) {
        // Slide the view from its pre-animation offset back to zero while the IME animates.
        for (WindowInsetsAnimationCompat animation : list) {
            if ((animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                this.view.setTranslationY(com.google.android.material.animation.AnimationUtils.lerp(this.translationY, 0, animation.getInterpolatedFraction()));
                break;
            }
        }
        return windowInsetsCompat;
    }

    @NonNull
    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(@NonNull WindowInsetsAnimationCompat windowInsetsAnimationCompat, @NonNull WindowInsetsAnimationCompat.BoundsCompat boundsCompat) {
        view.getLocationOnScreen(location);
        int currentTop = location[1];
        // Example: top at 800 before and 500 after the keyboard opens gives translationY 300, so
        // the view is first drawn where it was; onProgress then eases 300 to 0, giving 150 at
        // fraction 0.5.
        view.setTranslationY(this.translationY = this.startTop - currentTop);
        return boundsCompat;
    }
}
