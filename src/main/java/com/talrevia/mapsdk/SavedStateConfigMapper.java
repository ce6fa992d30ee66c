/*
 * Kotlin function that casts its argument to a List and passes it to SavedStateConfig_androidKt.a.
 */
package com.talrevia.mapsdk;

import androidx.savedstate.serialization.SavedStateConfig_androidKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SavedStateConfigMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SavedStateConfig_androidKt.a((List) obj);
    }
}
