/*
 * Adapts one static call to the androidx Function interface, so each input is cast and mapped
 * through that call.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

public final class AppLovinAdMapper implements Function {

    @Override
    public final Object apply(Object input) {
        // An input of any other type fails with ClassCastException.
        return com.applovin.impl.sdk.ad.b.u((com.applovin.impl.v4) input);
    }
}
