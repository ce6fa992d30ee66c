/*
 * Writes and reads a Kotlin String as a primitive string value through encodeString and
 * decodeString, with no conversion.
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
internal object StringSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.StringKind)
    override fun serialize(encoder: Encoder, value: String) = encoder.encodeString(value)
    override fun deserialize(decoder: Decoder): String = decoder.decodeString()
}
