/*
 * Function0 that, when invoked, returns a kotlinx.serialization list serializer whose elements use
 * the Chungnam stops response station serializer.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import galtaren.smarterbus.datasource.bus.remote.response.stops.ResponseChungnamStops;

public final class ChungnamStopsResultSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return BuiltinSerializersKt.ListSerializer(ResponseChungnamStops.Data.Result.Station.Companion.serializer());
    }
}
