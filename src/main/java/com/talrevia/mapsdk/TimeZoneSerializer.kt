/*
 * Serializes a kotlinx-datetime TimeZone as its id string, for example Europe/Paris, and rebuilds
 * it on decoding by passing that id to TimeZone.of.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.datetime.TimeZone
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TimeZoneSerializer : KSerializer<TimeZone> {
  override val descriptor: SerialDescriptor =
    PrimitiveSerialDescriptor("kotlinx.datetime.TimeZone", PrimitiveKind.STRING)
  override fun deserialize(decoder: Decoder): TimeZone {
    val id = decoder.decodeString()
    // An unknown id makes TimeZone.of throw IllegalTimeZoneException, which escapes deserialize.
    return TimeZone.of(id)
  }
  override fun serialize(encoder: Encoder, value: TimeZone) {
    encoder.encodeString(value.id)
  }
}
