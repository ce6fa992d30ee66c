/*
 * An interpolator that maps each input fraction through Transition.e and returns its result
 * unchanged.
 */
package com.talrevia.mapsdk;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

public final class TransitionInterpolator2 implements Interpolator {
    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float input) {
        return Transition.e(input);
    }
}
