/*
 * Function that casts its argument to Character and returns InstantKt.b applied to it.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

public final class CharInstantConverter implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object ch) {
        return InstantKt.b((Character) ch);
    }
}
