/*
 * Serializes a kotlinx-datetime LocalTime as a single string, using its toString text on the way
 * out and LocalTime.parse on the way in, so a time written here reads back unchanged.
 */
package com.talrevia.mapsdk

import kotlin.PublishedApi
import kotlinx.datetime.LocalTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal object LocalTimeSerializer : KSerializer<kotlinx.datetime.LocalTime> {
    /**
     * A STRING primitive descriptor makes formats treat the value as plain text, not as an object
     * with fields.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.datetime.LocalTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: kotlinx.datetime.LocalTime) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): kotlinx.datetime.LocalTime {
        // Throws on text that is not a valid time.
        return LocalTime.parse(decoder.decodeString())
    }
}
