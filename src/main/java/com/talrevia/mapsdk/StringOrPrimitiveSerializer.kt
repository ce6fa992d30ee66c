/*
 * Reads any JSON primitive as a String and writes it back as a JSON string. A string primitive
 * gives its content, and a number, boolean or null gives its JSON text, e.g. 42 becomes "42".
 * Objects and arrays throw.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

object StringOrPrimitiveSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor
    override fun deserialize(decoder: Decoder): String {
        // Decoders that are not JSON decoders yield an empty string.
        val jsonDecoder = decoder as? JsonDecoder ?: return ""
        return when (val value: JsonElement = jsonDecoder.decodeJsonElement()) {
            is JsonPrimitive -> if (value.isString) value.content else "$value"
            else -> throw IllegalArgumentException("Unexpected type: $value")
        }
    }
    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }
}
