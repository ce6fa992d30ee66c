package com.talrevia.mapsdk;

import androidx.media3.common.text.Cue;

import com.google.common.base.Function;

public final class CueBundleFunction implements Function {
    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        // The input must be a Cue; anything else throws ClassCastException.
        return ((Cue) obj).toSerializableBundle();
    }

    public static int sum(int i, int i2, int i3, int i4) {
        // The sum wraps silently on int overflow.
        return i + i2 + i3 + i4;
    }
}
