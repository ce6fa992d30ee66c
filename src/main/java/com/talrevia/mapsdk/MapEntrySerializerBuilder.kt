/*
 * Acts as a descriptor-builder lambda. It passes "key" and then "value", each with its
 * serializer's descriptor, to knownAt in that order.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.KSerializer

class MapEntrySerializerBuilder(
    private val keySerializer: KSerializer<*>,
    private val valueSerializer: KSerializer<*>
) : (ClassSerialDescriptorBuilder) -> Unit {

    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.knownAt("key", keySerializer.descriptor)
        builder.knownAt("value", valueSerializer.descriptor)
    }
}
