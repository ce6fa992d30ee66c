/*
 * Yields a serializer for a list of ChungjuBusArrivalResponse.Data.Result items; each invoke
 * builds a new ListSerializer around the element serializer.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import galtaren.smarterbus.datasource.bus.bis.chungcheong.chungju.response.ChungjuBusArrivalResponse;

public final class BusArrivalDataSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return BuiltinSerializersKt.ListSerializer(ChungjuBusArrivalResponse.Data.Result.Companion.serializer());
    }
}
