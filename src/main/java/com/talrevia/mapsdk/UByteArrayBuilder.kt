/*
 * A growable unsigned-byte buffer that starts empty. position is its logical size, and build
 * copies out exactly that many elements.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.ExperimentalSerializationApi

/**
 * [PrimitiveArrayBuilder] implementation for the [UByteArray] type.
 */
@ExperimentalSerializationApi
@ExperimentalUnsignedTypes
@PublishedApi
internal class UByteArrayBuilder : PrimitiveArrayBuilder<UByteArray>() {
    var buffer = UByteArray(0)
    var position = 0

    override fun currentSize() = position

    override fun ensureCapacity(currentSize: Int) {
        if (buffer.size < currentSize) {
            // From empty, needing 3 gives size 3, and then needing 4 gives 6 because the size
            // doubles.
            buffer = buffer.copyOf(maxOf(currentSize, buffer.size * 2))
        }
    }

    override fun build(): UByteArray {
        return buffer.copyOf(position)
    }
}
