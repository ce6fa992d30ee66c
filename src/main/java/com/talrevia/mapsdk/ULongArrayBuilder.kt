/*
 * Grows a ULongArray buffer for serialization and returns a copy trimmed to the recorded size.
 */
package com.talrevia.mapsdk

import kotlin.ExperimentalUnsignedTypes
import kotlin.PublishedApi
import kotlin.ULongArray
import kotlinx.serialization.ExperimentalSerializationApi

@ExperimentalSerializationApi
@ExperimentalUnsignedTypes
@PublishedApi
internal class ULongArrayBuilder :
    PrimitiveArrayBuilder<ULongArray>() {

    public var data: ULongArray = ULongArray(0)

    private var size: Int = 0

    override fun currentSize() = size

    public override fun ensureCapacity(requiredCapacity: Int) {
        if (data.size < requiredCapacity) {
            // Grows to at least double the old size: size 4 with required capacity 5 becomes 8,
            // and size 0 with required capacity 3 becomes 3.
            data = data.copyOf(requiredCapacity.coerceAtLeast(data.size * 2))
        }
    }

    /**
     * Copies only the first size elements.
     */
    override fun build(): ULongArray = data.copyOf(size)
}
