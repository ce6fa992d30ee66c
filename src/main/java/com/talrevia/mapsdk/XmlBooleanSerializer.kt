/*
 * Serializes booleans as strings. It reads "1" or "true" as true and "0" or "false" as false, and
 * always writes "true" or "false".
 */
package com.talrevia.mapsdk

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object XmlBooleanSerializer : KSerializer<Boolean> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("xmlBoolean", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Boolean {
        val rawValue = decoder.decodeString()
        // Matching is exact and case-sensitive, so "TRUE" or " 1" throws NumberFormatException.
        return when (rawValue) {
            "1", "true" -> true
            "0", "false" -> false
            else -> throw NumberFormatException("Invalid boolean value: $rawValue")
        }
    }

    /**
     * A decoded "1" is written back as "true", so the written form can differ from the one read.
     */
    override fun serialize(encoder: Encoder, value: Boolean) {
        if (value) {
            encoder.encodeString("true")
        } else {
            encoder.encodeString("false")
        }
    }
}
