/*
 * Describes a sealed class's serialized form as two elements, a string "type" and a contextual
 * "value" whose descriptor is named after the base class, then copies the class annotations onto
 * it.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.descriptors.SerialDescriptor

class SealedDescriptorBuilder(@JvmField val serializer: SerializerMap) : Function1<ClassSerialDescriptorBuilder, Unit> {
    override fun invoke(buildWithType: ClassSerialDescriptorBuilder) {
        BuiltinSerializerLookup.serializerFor(String.Companion)
        // 12 is the default-argument mask for the remaining element parameters
        ClassSerialDescriptorBuilder.b(buildWithType, "type", StringTypeSerializer.descriptor, 12)

        ClassSerialDescriptorBuilder.b(
            buildWithType,
            "value",
            SerialDescriptorFactory.build(
                "kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>",
                DescriptorKind.Contextual.instance,
                emptyArray<SerialDescriptor>(),
                MapDescriptorBuilder(serializer),
            ),
            12,
        )

        buildWithType.b = serializer.classAnnotations
    }
}
