/*
 * Kotlin no-argument function whose invoke returns the result of CharDirectionality.a().
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

public final class DirectionalityProvider implements Function0 {

    @Override
    public final Object invoke() {
        return CharDirectionality.a();
    }
}
