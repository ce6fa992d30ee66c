/*
 * Implements Kotlin's Function0 so the serializer can be supplied on demand, by wrapping the Line
 * companion's element serializer in a list serializer.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import galtaren.smarterbus.datasource.bus.remote.response.path.ResponseGyeonggiPath;

/**
 * Each invoke returns the list serializer of MsgBody.Line.
 */
public final class MsgBodyProvider implements Function0 {
    @Override
    public final Object invoke() {
        return BuiltinSerializersKt.ListSerializer(ResponseGyeonggiPath.Response.MsgBody.Line.Companion.serializer());
    }
}
