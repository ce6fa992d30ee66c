/*
 * Serializes a LongArray element by element. Reading appends each decoded long to a growable
 * LongArrayBuilder, and writing emits the first size values at their indices.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

@PublishedApi
internal class LongArraySerializer(serializer: KSerializer<Long>) :
    PrimitiveArraySerializer<Long, LongArray, LongArrayBuilder>(serializer) {
    override fun empty(): LongArray = longArrayOf()
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: LongArrayBuilder) {
        val value = decoder.decodeLongElement(descriptor, index)
        PrimitiveArrayBuilder.ensureNextCapacity(builder)
        // Capacity is secured first, so writing at size and then incrementing stays in bounds;
        // e.g. size 3 stores at index 3 and becomes 4.
        builder.buffer[builder.size++] = value
    }
    override fun LongArray.collectionSize(): Int = size
    override fun LongArray.toBuilder(): LongArrayBuilder {
        val builder = LongArrayBuilder()
        // The given array becomes the buffer without a copy, with all its elements counted.
        builder.buffer = this
        builder.size = this.size
        builder.ensureCapacity(10)
        return builder
    }
    override fun writeContent(encoder: CompositeEncoder, content: LongArray, size: Int) {
        for (i in 0 until size)
            encoder.encodeLongElement(descriptor, i, content[i])
    }

    companion object {
        @JvmField
        val INSTANCE = LongArraySerializer(LongSerializer)
    }
}
