package com.talrevia.mapsdk

import kotlin.PublishedApi
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

@PublishedApi
internal object CharArraySerializer : PrimitiveArraySerializer<Char, CharArray, CharArrayBuilder>(CharSerializer) {
    override fun CharArray.collectionSize(): Int = size
    override fun CharArray.toBuilder(): CharArrayBuilder = CharArrayBuilder(this)
    override fun empty(): CharArray = CharArray(0)
    /**
     * ensureCapacity runs before the write so position never passes the buffer end.
     */
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: CharArrayBuilder) {
        val value = decoder.decodeCharElement(descriptor, index)
        builder.ensureCapacity()
        builder.buffer[builder.position++] = value
    }

    override fun writeContent(encoder: CompositeEncoder, content: CharArray, size: Int) {
        // Only the first size chars are written, even if content is longer.
        for (i in 0 until size) encoder.encodeCharElement(descriptor, i, content[i])
    }
}
