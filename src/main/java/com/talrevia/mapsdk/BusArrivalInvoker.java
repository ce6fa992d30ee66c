/*
 * On each call, builds a new kotlinx serializer for a list of Hongseong bus-arrival response items
 * from the item type's own serializer.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import galtaren.smarterbus.datasource.bus.bis.chungcheong.hongseong.response.HongseongBusArrivalResponseItem;

public final class BusArrivalInvoker implements Function0 {
    @Override
    public final Object invoke() {
        return BuiltinSerializersKt.ListSerializer(HongseongBusArrivalResponseItem.Companion.serializer());
    }
}
