/*
 * Supplies the serial descriptor for the Unit singleton. invoke builds an object-kind descriptor
 * named "kotlin.Unit" with no type parameters, and a SingletonDescriptorBuilder bound to the
 * serializer fills in its contents.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UnitSerializerProvider implements Function0 {
    public final SingletonSerializer builder;

    public UnitSerializerProvider(SingletonSerializer serializer) {
        this.builder = serializer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SerialDescriptorFactory.buildSerialDescriptor("kotlin.Unit", StructureKinds.ObjectKind.INSTANCE, new SerialDescriptor[0], new SingletonDescriptorBuilder(this.builder));
    }
}
