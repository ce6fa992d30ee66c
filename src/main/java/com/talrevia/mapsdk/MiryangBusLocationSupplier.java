/*
 * Function0 that supplies a kotlinx serialization serializer for a list of
 * MiryangBusLocationResponse.Result2 items, built from the element type's companion serializer.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import galtaren.smarterbus.datasource.bus.bis.gyeongsang.miryang.response.MiryangBusLocationResponse;

public final class MiryangBusLocationSupplier implements Function0 {

    @Override
    public final Object invoke() {
        // Holds no state. Each invoke builds ListSerializer(Result2).
        return BuiltinSerializersKt.ListSerializer(MiryangBusLocationResponse.Result2.Companion.serializer());
    }
}
