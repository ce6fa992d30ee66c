/*
 * Builds a new list serializer for the Chungju bus location Result entries on every invoke, so
 * callers can decode a List of those results.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import galtaren.smarterbus.datasource.bus.bis.chungcheong.chungju.response.ChungjuBusLocationResponse;

public final class LazySerializerFactory implements Function0 {

    @Override
    public final Object invoke() {
        return BuiltinSerializersKt.ListSerializer(ChungjuBusLocationResponse.Data.Result.Companion.serializer());
    }
}
