/*
 * Each invocation returns a kotlinx ListSerializer for ResponseChungnamStops Bus results, built
 * from that class's companion serializer.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import galtaren.smarterbus.datasource.bus.remote.response.stops.ResponseChungnamStops;

public final class StopsResultSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return BuiltinSerializersKt.ListSerializer(ResponseChungnamStops.Data.Result.Bus.Companion.serializer());
    }
}
