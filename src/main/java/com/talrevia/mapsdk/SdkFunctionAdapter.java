/*
 * Wraps a static SDK method as an androidx Function, casting each input to the SDK type first.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

public final class SdkFunctionAdapter implements Function {
    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.q2.u((com.applovin.impl.v4) obj);
    }
}
