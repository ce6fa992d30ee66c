/*
 * Serializes a Float as a primitive named kotlin.Float by passing it straight to the encoder and
 * reading it straight back from the decoder.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal object FloatSerializer : KSerializer<Float> {

    override val descriptor: SerialDescriptor = PrimitiveDescriptor("kotlin.Float",
        PrimitiveKinds.FloatKind.INSTANCE
    )

    override fun deserialize(decoder: Decoder): Float {
        return decoder.decodeFloat()
    }

    override fun serialize(encoder: Encoder, value: Float) {
        encoder.encodeFloat(value)
    }
}
