/*
 * Guava Function that casts its input to Cue and returns that cue's binder-based bundle.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.text.Cue;

import com.google.common.base.Function;

public final class CueBundleFunction3 implements Function {
    @Override
    public final Object apply(Object cue) {
        return ((Cue) cue).toBinderBasedBundle();
    }
}
