/*
 * Adapts a static SDK conversion into an androidx Function, casting each input to the SDK type
 * before delegating.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

public final class AdFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b.D((com.applovin.impl.v4) obj);
    }
}
