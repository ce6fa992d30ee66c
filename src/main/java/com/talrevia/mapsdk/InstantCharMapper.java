/*
 * Adapts InstantKt.d to Function1 by casting each input to Character and returning d's result.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

public final class InstantCharMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return InstantKt.d((Character) obj);
    }
}
