/*
 * Serializes FloatArray through the primitive-array base class. Decoding appends each float into a
 * growable builder, and encoding writes elements one by one up to the given size.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

@PublishedApi
internal class FloatArraySerializer(
    serializer: KSerializer<Float>,
) : PrimitiveArraySerializer<Float, FloatArray, FloatArrayBuilder>(serializer) {
    companion object {
        /**
         * Shared instance that uses the built-in Float serializer for each element.
         */
        val instance = FloatArraySerializer(Float.serializer())
    }

    override fun FloatArray.collectionSize(): Int = size

    // Starts from the given data and reserves room for at least 10 elements
    override fun FloatArray.toBuilder(): FloatArrayBuilder =
        FloatArrayBuilder().also {
            it.buffer = this
            it.position = size
            it.ensureCapacity(10)
        }

    override fun empty(): FloatArray = FloatArray(0)
    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: FloatArrayBuilder,
    ) {
        val value = decoder.decodeFloatElement(descriptor, index)
        // Grows the buffer before the write, so the post-incremented position never indexes past
        // its end.
        PrimitiveArrayBuilder.ensureNextCapacity(builder)
        builder.buffer[builder.position++] = value
    }

    override fun writeContent(
        encoder: CompositeEncoder,
        content: FloatArray,
        size: Int,
    ) {
        // Elements at or beyond size are skipped even when content is longer.
        for (i in 0 until size) encoder.encodeFloatElement(descriptor, i, content[i])
    }
}
