/*
 * Builds and returns, on every invoke, a kotlinx.serialization serializer for a list of
 * MiryangBusArrivalResponse.Result2 elements.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import galtaren.smarterbus.datasource.bus.bis.gyeongsang.miryang.response.MiryangBusArrivalResponse;

public final class MiryangArrivalSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return BuiltinSerializersKt.ListSerializer(MiryangBusArrivalResponse.Result2.Companion.serializer());
    }
}
