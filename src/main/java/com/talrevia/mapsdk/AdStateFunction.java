/*
 * Function that casts each input to v4 and returns the result of the static q2.v call.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

public final class AdStateFunction implements Function {
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return com.applovin.impl.q2.v((com.applovin.impl.v4) obj);
    }
}
