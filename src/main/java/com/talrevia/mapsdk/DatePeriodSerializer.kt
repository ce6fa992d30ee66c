/*
 * Serializes DatePeriod as one plain string. Encoding writes the value's toString form, and
 * decoding is passed to the ISO-8601 serializer from kotlinx-datetime. Both directions share one
 * STRING primitive descriptor.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.datetime.serializers.DatePeriodIso8601Serializer
import kotlinx.datetime.DatePeriod
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal object DatePeriodSerializer : KSerializer<DatePeriod> {
    val delegate: DatePeriodIso8601Serializer = DatePeriodIso8601Serializer
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.datetime.DatePeriod", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): DatePeriod = delegate.deserialize(decoder)
    override fun serialize(encoder: Encoder, value: DatePeriod) {
        // DatePeriod's toString gives its ISO-8601 form, such as P1Y2M3D, which the delegate can
        // parse back.
        encoder.encodeString(value.toString())
    }
}
