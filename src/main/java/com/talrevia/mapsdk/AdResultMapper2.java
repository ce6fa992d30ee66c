/*
 * Casts each input to v4 and returns whatever q2.x gives for it; an input of any other type throws
 * ClassCastException.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

public final class AdResultMapper2 implements Function {
    @Override
    public Object apply(Object input) {
        return com.applovin.impl.q2.x((com.applovin.impl.v4) input);
    }
}
