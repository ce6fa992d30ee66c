/*
 * Function that casts its input to com.applovin.impl.v4 and returns q2.y applied to it; any other
 * input type throws ClassCastException.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

public final class MapFunction implements Function {
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return com.applovin.impl.q2.y((com.applovin.impl.v4) obj);
    }
}
