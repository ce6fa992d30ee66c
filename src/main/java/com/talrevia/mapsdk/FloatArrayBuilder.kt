/*
 * Grows a FloatArray buffer on demand and returns a copy trimmed to position; buffer must be
 * assigned before any method runs.
 */
package com.talrevia.mapsdk

import kotlin.PublishedApi
import kotlin.ranges.coerceAtLeast

@PublishedApi
internal class FloatArrayBuilder : PrimitiveArrayBuilder<FloatArray>() {
    lateinit var buffer: FloatArray
    @JvmField
    var position = 0

    override fun build(): FloatArray {
        return buffer.copyOf(position)
    }

    override fun ensureCapacity(index: Int) {
        if (buffer.size < index) {
            // Example: with size 10, ensureCapacity(12) grows the buffer to max(12, 20) = 20.
            buffer = buffer.copyOf(index.coerceAtLeast(buffer.size * 2))
        }
    }

    override fun currentSize(): Int {
        return position
    }
}
