/*
 * Function0 whose invoke returns JsonNullSerializer.defaultValue each time and keeps no state.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

public final class ProviderGetter implements Function0 {

    @Override
    public final Object invoke() {
        return JsonNullSerializer.defaultValue;
    }
}
