/*
 * Serializes Char by passing the value straight to the encoder's and decoder's char primitives,
 * described by a CHAR-kind descriptor named kotlin.Char.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
@PublishedApi
internal object CharSerializer : KSerializer<Char> {
    override val descriptor: CharDescriptor = CharDescriptor("kotlin.Char", PrimitiveKind.CHAR)

    override fun deserialize(decoder: Decoder): Char = decoder.decodeChar()

    override fun serialize(encoder: Encoder, value: Char) {
        encoder.encodeChar(value)
    }

}
