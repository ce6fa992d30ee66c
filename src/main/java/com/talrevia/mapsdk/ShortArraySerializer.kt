/*
 * Serializes ShortArray through the generic primitive-array serializer. Decoding appends each
 * short into a growable PrimitiveShortArrayBuilder, and encoding writes the first size elements in
 * index order.
 */
package com.talrevia.mapsdk

import kotlin.PublishedApi
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * A serializer for [ShortArray]. Each element is written and read as a primitive short.
 */
@PublishedApi
internal object ShortArraySerializer: PrimitiveArraySerializer<Short, ShortArray, PrimitiveShortArrayBuilder>(ShortSerializer) {

    override fun ShortArray.collectionSize(): Int = size

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: PrimitiveShortArrayBuilder) {
        val value = decoder.decodeShortElement(descriptor, index)
        // Capacity is grown before the write so buffer[size++] stays in bounds.
        PrimitiveArrayBuilder.ensureNextCapacity(builder)
        builder.buffer[builder.size++] = value
    }

    override fun ShortArray.toBuilder(): PrimitiveShortArrayBuilder {
        val builder = PrimitiveShortArrayBuilder()
        // The builder adopts the array itself with its full length as size, so decoding appends
        // after the existing elements.
        builder.buffer = this
        builder.size = this.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): ShortArray =
        ShortArray(0)

    override fun writeContent(encoder: CompositeEncoder, content: ShortArray, size: Int) {
        // Only indices below the caller's size are written, not the whole content.
        for (i in 0 until size)
            encoder.encodeShortElement(descriptor, i, content[i])
    }
}
