/*
 * Supplier that builds a kotlinx.serialization list serializer chosen by kind. Kind 0 gives a
 * serializer for lists of route schedules, and any other kind gives one for lists of Suncheon bus
 * location entries.
 */
package com.talrevia.mapsdk;

import com.belmeto.android.common.domain.doppel.api.entity.CmsPublicKtxSrtRoutesGetRes;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.datasource.bus.bis.jeolla.suncheon.response.SuncheonBusLocationResponse;

public final class SupplierFunction implements Function0 {
    public final int kind;

    public SupplierFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(CmsPublicKtxSrtRoutesGetRes.Schedule.Companion.serializer());
            default:
                // Every kind other than 0, including negative values, ends up here.
                return BuiltinSerializersKt.ListSerializer(SuncheonBusLocationResponse.BusRealLocation.Companion.serializer());
        }
    }
}
