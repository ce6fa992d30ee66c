/*
 * Supplies a kotlinx list serializer for Chungju bus timetable results, building a new serializer
 * on each invoke call.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import galtaren.smarterbus.datasource.bus.bis.chungcheong.chungju.response.ChungjuBusTimetableResponse;

public final class BusTimetableSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return BuiltinSerializersKt.ListSerializer(ChungjuBusTimetableResponse.Data.Result.Companion.serializer());
    }
}
