/*
 * Function that casts each input to v4 and returns what the static b.H call gives for it.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

public final class AdInfoFunction implements Function {
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b.H((com.applovin.impl.v4) obj);
    }
}
