/*
 * Serializes UByte as an inline value over a byte: encoding reinterprets it as a signed Byte and
 * decoding converts it back, so 200 is written as -56 and read back as 200.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
@PublishedApi
internal object UByteSerializer : KSerializer<UByte> {
    override val descriptor: SerialDescriptor = ArgumentChecks.inlineDescriptor("kotlin.UByte", ByteSerializer.instance)

    @OptIn(ExperimentalUnsignedTypes::class)
    override fun deserialize(decoder: Decoder): UByte {
        return decoder.decodeInline(descriptor).decodeByte().toUByte()
    }

    @OptIn(ExperimentalUnsignedTypes::class)
    override fun serialize(encoder: Encoder, value: UByte) {
        encoder.encodeInline(descriptor).encodeByte(value.toByte())
    }

}
