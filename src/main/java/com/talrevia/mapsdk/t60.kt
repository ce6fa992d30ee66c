/*
 * Serializes a ByteArray through the Byte serializer it is given. Decoding reads one byte element
 * per index into an l60 builder. Encoding writes the first size bytes as indexed elements.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

@PublishedApi
internal class t60(serializer: KSerializer<Byte>) : bs3<Byte, ByteArray, l60>(serializer) {
    override fun ByteArray.e() = size

    override fun h(decoder: CompositeDecoder, index: Int, builder: l60) {
        val element = decoder.decodeByteElement(b, index)
        zr3.c(builder)
        // The element goes into slot b of builder.a, and b then moves one past it.
        builder.a[builder.b++] = element
    }

    override fun ByteArray.i(): l60 {
        val builder = l60()
        // The builder takes the existing array without copying, and its position starts at the
        // array's length.
        builder.a = this
        builder.b = size
        builder.b(10)
        return builder
    }

    override fun l(): ByteArray = ByteArray(0)

    override fun m(encoder: CompositeEncoder, content: ByteArray, size: Int) {
        // Only indices below size are written, so size must not exceed content's length.
        repeat(size) {
            encoder.encodeByteElement(b, it, content[it])
        }
    }

    companion object {
        /**
         * A shared instance, built once from the Byte serializer in n70.a.
         */
        @JvmField
        val c = t60(n70.a)
    }
}
