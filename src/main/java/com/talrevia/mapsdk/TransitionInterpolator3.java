/*
 * Exposes Transition.c as a constraint-layout Interpolator, returning its result unchanged for
 * each input value.
 */
package com.talrevia.mapsdk;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

public final class TransitionInterpolator3 implements Interpolator {
    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        return Transition.c(f);
    }
}
