/*
 * Each invoke builds a new sealed-kind descriptor from the stored serial name, an empty array of
 * type-parameter descriptors, and a SealedDescriptorBuilder wrapping the stored SerializerMap.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorFactory2 implements Function0 {
    public final String serialName;
    public final SerializerMap builder;

    public SerialDescriptorFactory2(String serialName, SerializerMap builder) {
        this.serialName = serialName;
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        return SerialDescriptorFactory.build(serialName, PolymorphicKinds.Sealed.INSTANCE, new SerialDescriptor[0], new SealedDescriptorBuilder(builder));
    }
}
