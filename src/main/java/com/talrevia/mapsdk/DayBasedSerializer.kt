/*
 * Serializes kotlinx-datetime DayBased units as a structure with one Int element named days.
 * Encoding writes that single element. Decoding reads it either sequentially or by index, then
 * rebuilds the unit from it.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.DateTimeUnit
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * A serialization strategy for [DateTimeUnit.DayBased].
 */
@OptIn(ExperimentalSerializationApi::class)
object DayBasedSerializer : KSerializer<DateTimeUnit.DayBased> {
    /**
     * The descriptor is built lazily. PUBLICATION mode lets racing threads each compute it, but
     * all of them then see the first stored value. The serial name is the simple name, DayBased.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildClassSerialDescriptor(DateTimeUnit.DayBased::class.simpleName!!) {
            element<Int>("days")
        }
    }

    override fun serialize(encoder: Encoder, value: DateTimeUnit.DayBased) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.days)
        }
    }

    override fun deserialize(decoder: Decoder): DateTimeUnit.DayBased {
        var days: Int? = null
        decoder.decodeStructure(descriptor) {
            // Formats that report sequential decoding read element 0 directly, without looking up
            // an index.
            if (decodeSequentially()) {
                days = decodeIntElement(descriptor, 0)
            } else {
                // Otherwise elements arrive by index until DECODE_DONE. If days appears twice, the
                // last value wins, and any other index throws.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> days = decodeIntElement(descriptor, 0)
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throwUnknownIndex(index)
                    }
                }
            }
        }
        // If days never arrived, for example when decoding an empty object, MissingFieldException
        // names the field and the serial name.
        return DateTimeUnit.DayBased(
            days ?: throw MissingFieldException("days", descriptor.serialName)
        )
    }
}
