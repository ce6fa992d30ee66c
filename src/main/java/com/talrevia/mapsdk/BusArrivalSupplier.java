/*
 * Each invoke builds a new kotlinx.serialization list serializer for SokchoBusArrivalResponse.Bus
 * entries.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import galtaren.smarterbus.datasource.bus.bis.gangwon.sokcho.response.SokchoBusArrivalResponse;

public final class BusArrivalSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return BuiltinSerializersKt.ListSerializer(SokchoBusArrivalResponse.Bus.Companion.serializer());
    }
}
