/*
 * Lazily yields the child serializers of the serializer held by a plugin-generated descriptor,
 * with a shared empty array as the fallback.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ChildSerializersProvider implements Function0 {

    public final PluginGeneratedSerialDescriptor descriptor;

    public ChildSerializersProvider(PluginGeneratedSerialDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        // The descriptor's serializer field may be null, and then childSerializers is never
        // called.
        GeneratedSerializer<?> s = descriptor.b_3;
        KSerializer[] childSerializers = s != null ? s.childSerializers() : null;
        // A null from either step is replaced by EmptySerializers.EMPTY.
        return childSerializers != null ? childSerializers : EmptySerializers.EMPTY;
    }
}
