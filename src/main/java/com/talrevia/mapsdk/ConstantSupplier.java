/*
 * Function0 whose invoke returns the static field b of mh2 on every call.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return mh2.b;
    }
}
