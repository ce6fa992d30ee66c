/*
 * Serializes a CharArray one char element at a time through the composite encoder and decoder,
 * filling a CharArrayBuilder while decoding and turning an existing array back into a builder when
 * needed.
 */
package com.talrevia.mapsdk

import kotlin.PublishedApi
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

@PublishedApi
internal object CharArraySerializer : PrimitiveArraySerializer<Char, CharArray, CharArrayBuilder>(CharSerializer) {
    override fun CharArray.collectionSize(): Int = size
    /**
     * The builder takes over this array as its buffer, with length equal to its size, so any
     * decoded chars are appended after the existing ones.
     */
    override fun CharArray.toBuilder(): CharArrayBuilder = CharArrayBuilder().also {
        it.buffer = this
        it.length = size
        it.ensureCapacity(10)
    }
    override fun empty(): CharArray = CharArray(0)
    /**
     * ensureNextCapacity runs before the write so length never passes the buffer end.
     */
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: CharArrayBuilder) {
        val value = decoder.decodeCharElement(descriptor, index)
        PrimitiveArrayBuilder.ensureNextCapacity(builder)
        builder.buffer[builder.length++] = value
    }

    /**
     * Only the first size chars are written, and each uses its array position as the element
     * index, so size must not exceed content.size.
     */
    override fun writeContent(encoder: CompositeEncoder, content: CharArray, size: Int) {
        for (i in 0 until size) encoder.encodeCharElement(descriptor, i, content[i])
    }
}
