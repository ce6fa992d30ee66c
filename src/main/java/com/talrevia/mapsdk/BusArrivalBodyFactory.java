/*
 * Supplies a kotlinx ListSerializer for bus arrival items. Each invoke builds a new serializer
 * from the BusItem element serializer.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import galtaren.smarterbus.datasource.bus.bis.tago.response.TagoBusArrivalResponse;

public final class BusArrivalBodyFactory implements Function0 {
    @Override
    public final Object invoke() {
        return BuiltinSerializersKt.ListSerializer(TagoBusArrivalResponse.Body.BusItem.Companion.serializer());
    }
}
