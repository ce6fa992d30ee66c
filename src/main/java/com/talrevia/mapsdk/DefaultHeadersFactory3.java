package com.talrevia.mapsdk;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class DefaultHeadersFactory3 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call builds a new mutable map, so one caller's added headers never reach another's.
        Map headers = MapsKt.mutableMapOf(new Pair("Accept", "*/*"));
        return new HttpHeaderInfo(headers);
    }
}
