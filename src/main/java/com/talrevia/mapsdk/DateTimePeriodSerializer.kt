/*
 * Converts a DateTimePeriod to and from a single string value. serialize writes the period's
 * toString text, and deserialize reads it back with DateTimePeriod.parse.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.DateTimePeriod

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer that transforms [DateTimePeriod] to ISO8601 string.
 */
public object DateTimePeriodSerializer : KSerializer<DateTimePeriod> {
    /**
     * Declaring a primitive STRING kind makes formats encode the period as one plain string, not
     * as a structure with fields.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.datetime.DateTimePeriod/ISO", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: DateTimePeriod) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): DateTimePeriod {
        return DateTimePeriod.parse(decoder.decodeString())
    }
}
