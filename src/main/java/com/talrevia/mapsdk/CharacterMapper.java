/*
 * Kotlin function that unboxes a Character argument and maps its char value through InstantKt.f.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

public final class CharacterMapper implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument that is not a Character throws ClassCastException here.
        return InstantKt.f(((Character) obj).charValue());
    }
}
