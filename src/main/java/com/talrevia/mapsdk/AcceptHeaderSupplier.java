package com.talrevia.mapsdk;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * Each call builds a fresh mutable map, so headers added by one caller never reach another.
 */
public final class AcceptHeaderSupplier implements Function0 {
    @Override
    public final Object invoke() {
        Map headers = MapsKt.mutableMapOf(new Pair<>("Accept", "*/*"));
        return new HttpHeaderInfo(headers);
    }
}
