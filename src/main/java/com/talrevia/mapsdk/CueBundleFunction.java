/*
 * Guava Function that turns each Cue into its serializable Bundle, plus a helper that adds four
 * ints.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.text.Cue;

import com.google.common.base.Function;

public final class CueBundleFunction implements Function {
    @Override // com.google.common.base.Function
    public Object apply(Object input) {
        return ((Cue) input).toSerializableBundle();
    }

    public static int sum(int a, int b, int c, int d) {
        // Integer overflow wraps silently.
        return a + b + c + d;
    }
}
