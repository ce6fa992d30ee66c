package com.talrevia.mapsdk

import kotlinx.datetime.DatePeriod
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal object DatePeriodSerializer : KSerializer<DatePeriod> {
    val delegate: DatePeriodSerializerImpl = DatePeriodSerializerImpl
    /**
     * The string kind in the descriptor matches serialize, which always writes a single string.
     */
    override val descriptor: SerialDescriptor = SerialDescriptorFactory.createDescriptor("kotlinx.datetime.DatePeriod", PrimitiveKinds.StringKind.instance)
    override fun deserialize(decoder: Decoder): DatePeriod = delegate.deserialize(decoder)
    override fun serialize(encoder: Encoder, value: DatePeriod) {
        // This writes value.toString(), so the delegate's deserialize has to accept that same text
        // for values to round-trip.
        encoder.encodeString(value.toString())
    }
}
