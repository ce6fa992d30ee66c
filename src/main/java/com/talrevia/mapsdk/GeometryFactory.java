/*
 * Zero-argument function that returns the serializer for the Geometry of a
 * HongseongBusLocationResponse feature, obtained from its companion on every call.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

import galtaren.smarterbus.datasource.bus.bis.chungcheong.hongseong.response.HongseongBusLocationResponse;

public final class GeometryFactory implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return HongseongBusLocationResponse.Feature.Geometry.Companion.serializer();
    }
}
