/*
 * Serializes a Uuid as its string form under a primitive string descriptor. Decoding parses that
 * string back, so the two directions round-trip.
 */
package com.talrevia.mapsdk

import kotlin.PublishedApi
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@ExperimentalUuidApi
@PublishedApi
internal object UuidSerializer : KSerializer<Uuid> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.uuid.Uuid", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Uuid {
        // Uuid.parse throws IllegalArgumentException for a string that is not a valid UUID.
        return Uuid.parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: Uuid) {
        // toString writes the hex-and-dash form, which deserialize accepts.
        encoder.encodeString(value.toString())
    }
}
