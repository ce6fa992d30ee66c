/*
 * Growable store for building a UIntArray: elements holds the raw ints, size counts the filled
 * slots, and build copies the first size ints into an unsigned view.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.ExperimentalSerializationApi

@ExperimentalSerializationApi
@ExperimentalUnsignedTypes
@PublishedApi
internal class UIntArrayBuilder : PrimitiveArrayBuilder<UIntArray>() {
    lateinit var elements: IntArray

    @JvmField
    var size: Int = 0

    override fun currentSize(): Int = size

    override fun ensureCapacity(capacity: Int) {
        if (elements.size < capacity) {
            // Grows to at least double the current size; for example, 10 slots asked to hold 12
            // become 20.
            elements = elements.copyOf(capacity.coerceAtLeast(elements.size * 2))
        }
    }

    override fun build(): UIntArray {
        val build = elements.copyOf(size)
        return build.asUIntArray()
    }
}
