/*
 * Adapts a static call to androidx's Function, casting the input and returning that call's result
 * unchanged.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

public final class AdResultMapper implements Function
{
    @Override
    public final Object apply(final Object o) {
        return com.applovin.impl.sdk.ad.b.y((com.applovin.impl.v4) o);
    }
}
