package com.talrevia.mapsdk

import kotlinx.datetime.DateTimeUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

/**
 * Encodes a month-based unit as a one-field structure whose element 0 is the month count.
 */
internal object MonthBasedSerializer : KSerializer<DateTimeUnit.MonthBased> {
    override fun serialize(encoder: Encoder, value: DateTimeUnit.MonthBased) {
        val out = encoder.beginStructure(descriptor) // first, open a new structure which will be closed at the end of the body of this function;
        // then, for each field, call `encodeXElement`, where `X` is applicable type
        out.encodeIntElement(descriptor, 0, value.months)
        out.endStructure(descriptor) // close the opened structure
    }
    override fun deserialize(decoder: Decoder): DateTimeUnit.MonthBased {
        // -1 is only a placeholder; seen0 records whether the month count was actually read.
        var months = -1
        var seen0 = false
        decoder.decodeStructure(descriptor) { // open a new structure; it is closed once this block returns
            when {
                // if all values of properties are sequential in the stream, you can use fast-path of their deserialization
                decodeSequentially() -> {
                    months = decodeIntElement(descriptor, 0)
                    seen0 = true
                }
                // otherwise, execute slow general-purpose deserialization
                else -> while(true) {
                    // Elements may arrive in any order; an index other than 0 or DECODE_DONE
                    // throws.
                    when (val index = decodeElementIndex(descriptor)) {
                        // read operation identical to the sequential case
                        0 -> {
                            months = decodeIntElement(descriptor, 0); seen0 = true
                        }
                        // if there are no more properties in the structure, terminate deserialization loop
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throwUnknownIndex(index)
                    }
                }
            }
        }
        // A stream without element 0 is rejected, so the -1 placeholder never reaches the
        // constructor.
        if (!seen0) {
            throw MissingFieldException("months", descriptor.serialName)
        }
        return DateTimeUnit.MonthBased(months)
    }
    /**
     * Built on first use; PUBLICATION lets threads race to build it, and the first stored value is
     * kept.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION, MonthBasedDescriptorSupplier())
}
