/*
 * Adds one descriptor element per serializer in owner.serializers, named by its key, in the map's
 * iteration order.
 */
package com.talrevia.mapsdk

class MapDescriptorBuilder(val owner: SerializerMap) : (SerialDescriptorBuilder) -> Unit {
    override fun invoke(map: SerialDescriptorBuilder) {
        for ((key, value) in owner.serializers) {
            map.addElement(key, value.descriptor)
        }
    }
}
