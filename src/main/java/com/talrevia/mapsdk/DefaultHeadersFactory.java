package com.talrevia.mapsdk;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class DefaultHeadersFactory implements Function0 {
    @Override
    public final Object invoke() {
        Map headers = MapsKt.mutableMapOf(new Pair("Accept", "*/*"));
        return new HttpHeaderInfo(headers);
    }
}
