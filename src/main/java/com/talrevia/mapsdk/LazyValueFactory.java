package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import galtaren.smarterbus.datasource.bus.bis.gyeongsang.miryang.response.MiryangBusArrivalResponse;

public final class LazyValueFactory implements Function0 {
    public final int kind;

    public LazyValueFactory(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 returns the list serializer of MiryangBusArrivalResponse.Result2. Every other kind
        // builds a new RideOffAlarmStopAdapter2 on each call.
        switch (this.kind) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(MiryangBusArrivalResponse.Result2.Companion.serializer());
            default:
                return new RideOffAlarmStopAdapter2();
        }
    }
}
