/*
 * Each invocation returns a new kotlinx.serialization serializer for a list of
 * IksanBusLocationResponseItem, built from the companion serializer of the item type.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import galtaren.smarterbus.datasource.bus.bis.jeolla.iksan.response.IksanBusLocationResponseItem;

public final class BusLocationInvoker implements Function0 {
    @Override
    public final Object invoke() {
        return BuiltinSerializersKt.ListSerializer(IksanBusLocationResponseItem.Companion.serializer());
    }
}
