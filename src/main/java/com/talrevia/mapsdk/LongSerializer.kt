/*
 * Writes and reads a Kotlin Long as a primitive long value, handing it directly to encodeLong and
 * taking it from decodeLong.
 */
package com.talrevia.mapsdk

import kotlin.PublishedApi

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * PublishedApi lets public inline functions reference this internal object.
 */
@PublishedApi
internal object LongSerializer : KSerializer<Long> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Long", PrimitiveKind.LongKind)
    override fun serialize(encoder: Encoder, value: Long) = encoder.encodeLong(value)
    override fun deserialize(decoder: Decoder): Long = decoder.decodeLong()
}
