/*
 * Function adapter that casts its argument to v4 and returns the result of a3.h.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;

import com.applovin.impl.a3;
import com.applovin.impl.v4;

public final class ConverterFunction implements Function {

    @Override
    public final Object apply(Object obj) {
        return a3.h((v4) obj);
    }
}
