/*
 * Serializes ULong as an inline value over a long by reinterpreting its bits. Values above
 * Long.MAX_VALUE are written as negative longs and restored on decode; for example,
 * ULong.MAX_VALUE encodes as -1.
 */
package com.talrevia.mapsdk

import kotlin.PublishedApi

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal object ULongSerializer : KSerializer<ULong> {

    override val descriptor: SerialDescriptor =
        ArgumentChecks.inlinePrimitiveDescriptor("kotlin.ULong", LongSerializer)

    override fun serialize(encoder: Encoder, value: ULong) {
        encoder.encodeInline(descriptor).encodeLong(value.toLong())
    }

    override fun deserialize(decoder: Decoder): ULong {
        return decoder.decodeInline(descriptor).decodeLong().toULong()
    }
}
