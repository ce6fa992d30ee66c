/*
 * Reads and writes a kotlinx JsonObject as a map from string keys to JSON elements, handing the
 * work to a MapSerializer built with JsonElementSerializer. The nested descriptor uses the
 * JsonObject serial name but takes its kind and most per-element answers from that map's
 * descriptor, so formats treat the object as a map. Both directions first pass the decoder or
 * encoder through asJsonDecoder or asJsonEncoder, then delegate to a fresh map serializer.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/**
 * Serializer for [JsonObject].
 */
@PublishedApi
internal object JsonObjectSerializer : KSerializer<JsonObject> {
    object JsonObjectDescriptor : SerialDescriptor {
        override val serialName: String = "kotlinx.serialization.json.JsonObject"

        /**
         * Descriptor of the String-to-JsonElement map; kind, index lookup, annotations and element
         * descriptors are forwarded to it.
         */
        val mapDescriptor: SerialDescriptor =
            MapSerializer(String.serializer(), JsonElementSerializer).descriptor

        /**
         * Taking the map's kind makes formats write this object as key/value pairs.
         */
        override val kind: SerialKind
            get() = mapDescriptor.kind
        override val isNullable: Boolean
            get() = false
        override val annotations: List<Annotation>
            get() = emptyList()
        /**
         * A map descriptor has two elements, key and value, so this is 2 however many entries the
         * object holds.
         */
        override val elementsCount: Int
            get() = 2

        @ExperimentalSerializationApi
        override fun getElementName(index: Int): String = index.toString()

        @ExperimentalSerializationApi
        override fun getElementIndex(name: String): Int = mapDescriptor.getElementIndex(name)

        @ExperimentalSerializationApi
        override fun getElementAnnotations(index: Int): List<Annotation> =
            mapDescriptor.getElementAnnotations(index)

        @ExperimentalSerializationApi
        override fun getElementDescriptor(index: Int): SerialDescriptor =
            mapDescriptor.getElementDescriptor(index)

        @ExperimentalSerializationApi
        override fun isElementOptional(index: Int): Boolean {
            mapDescriptor.isElementOptional(index)
            return false
        }
    }

    override val descriptor: SerialDescriptor = JsonObjectDescriptor

    override fun deserialize(decoder: Decoder): JsonObject {
        decoder.asJsonDecoder()
        val map =
            MapSerializer(String.serializer(), JsonElementSerializer).deserialize(decoder)
        // Wraps the decoded map, so an empty JSON object gives an empty JsonObject.
        return JsonObject(map)
    }

    override fun serialize(encoder: Encoder, value: JsonObject) {
        encoder.asJsonEncoder()
        MapSerializer(String.serializer(), JsonElementSerializer).serialize(
            encoder,
            value
        )
    }
}
