/*
 * Supplier whose each invoke builds a new kotlinx.serialization list serializer for the arrival
 * response's result element type.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import galtaren.smarterbus.datasource.bus.bis.jeolla.gwangyang.response.GwangyangBusArrivalResponse;

public final class BusArrivalDataSupplier2 implements Function0 {
    public final Object invoke() {
        return BuiltinSerializersKt.ListSerializer(GwangyangBusArrivalResponse.Data.Result.Companion.serializer());
    }
}
