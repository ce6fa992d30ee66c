/*
 * Function adapter that casts its argument to Character and passes it to InstantKt.c.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

public final class CharacterToInstantMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return InstantKt.c((Character) obj);
    }
}
