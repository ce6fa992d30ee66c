/*
 * Builds a ShortArray in a buffer that must be assigned before use; build copies out the first
 * size elements.
 */
package com.talrevia.mapsdk

import kotlin.PublishedApi

@PublishedApi
internal class PrimitiveShortArrayBuilder() : PrimitiveArrayBuilder<ShortArray>() {
    lateinit var buffer: ShortArray

    @JvmField
    var size = 0

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Grows to at least double, e.g. 4 slots needing 5 become 8.
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(2 * buffer.size))
        }
    }

    override fun build(): ShortArray = buffer.copyOf(size)

    override fun currentSize(): Int = size
}
