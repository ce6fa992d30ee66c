/*
 * Interpolator that hands each input to the static Transition.h and returns its result unchanged.
 */
package com.talrevia.mapsdk;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

public final class TransitionInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float value) {
        return Transition.h(value);
    }
}
