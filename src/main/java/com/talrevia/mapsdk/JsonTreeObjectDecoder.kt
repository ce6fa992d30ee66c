/*
 * Decodes a JsonObject as a map by walking 2n element indices for n keys: even indices yield a key
 * and odd ones its value, and both read the same key.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

internal class JsonTreeObjectDecoder(json: JsonSerialContext, override val jsonObject: JsonObject) :
    AbstractJsonTreeDecoder(json, jsonObject) {

    val keys = jsonObject.keys.toList()

    // Every key is decoded twice: once as the map key, once as its value
    val elementCount: Int = keys.size * 2
    var currentIndex = -1

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        // The body always returns, so each call steps the index once: two keys give 0, 1, 2, 3 and
        // then DECODE_DONE, and an empty object ends at once.
        while (currentIndex < elementCount - 1) {
            currentIndex++
            return currentIndex
        }
        return CompositeDecoder.DECODE_DONE
    }

    override fun getTag(descriptor: SerialDescriptor, index: Int): String {
        val keyIndex = index / 2
        return keys[keyIndex]
    }

    override fun currentElement(tag: String): JsonElement {
        return if (currentIndex % 2 == 0) JsonElementUtils.jsonPrimitiveOf(tag)
        else jsonObject.getValue(tag)
    }

    override fun currentObject(): JsonElement = jsonObject

    override fun endStructure(descriptor: SerialDescriptor) {}
}
