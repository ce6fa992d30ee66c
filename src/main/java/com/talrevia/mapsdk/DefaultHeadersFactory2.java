package com.talrevia.mapsdk;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class DefaultHeadersFactory2 implements Function0 {

    @Override
    public final Object invoke() {
        // Builds a fresh mutable map on each call, so callers may add headers.
        Map headers = MapsKt.mutableMapOf(new Pair("Accept", "*/*"));
        return new HttpHeaderInfo(headers);
    }
}
