/*
 * Serializes JsonPrimitive values for the JSON format. Decoding reads one whole element through
 * the JSON decoder and returns it only when it is a primitive. Encoding passes JsonNull to the
 * null serializer and every other value to the literal serializer. The descriptor is a string-kind
 * primitive named after JsonPrimitive.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

@PublishedApi
internal object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    override val descriptor: ReportTable = SerialDescriptorFactory.buildDescriptor(
        "kotlinx.serialization.json.JsonPrimitive",
        PrimitiveKind.StringKind,
        emptyArray<SerialDescriptor>(),
        NoOpConsumer()
    )

    override fun deserialize(decoder: Decoder): JsonPrimitive {
        // Fails if the decoder is not a JSON decoder, because whole-element decoding needs one.
        val input = JsonSerializationHelper.asJsonDecoder(decoder)
        val jSONObject: JsonElement = input.decodeJsonElement()
        if (jSONObject is JsonPrimitive) {
            return jSONObject
        }
        // An object or array throws a decoding exception that carries the element's text, position
        // -1 and the element's actual class.
        throw FileOpener.decodingException(
            jSONObject.toString(),
            -1,
            "Unexpected JSON element, expected JsonPrimitive, had " + jSONObject::class
        )
    }

    override fun serialize(encoder: Encoder, value: JsonPrimitive) {
        // Checks that the encoder is a JSON encoder before either branch writes.
        JsonSerializationHelper.verifyJsonEncoder(encoder)
        if (value is JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer, JsonNull)
            return
        }
        // Assumes that every non-null primitive is a JsonLiteral; any other subtype fails at this
        // cast.
        encoder.encodeSerializableValue(JsonLiteralSerializer, value as JsonLiteral)
    }
}
