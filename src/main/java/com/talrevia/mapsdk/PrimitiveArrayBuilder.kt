/*
 * Defines a growable primitive-array builder whose subclasses report their size, grow capacity and
 * build the array.
 */
package com.talrevia.mapsdk

import kotlin.PublishedApi

@PublishedApi
internal abstract class PrimitiveArrayBuilder<PrimitiveArray : Any> {
    abstract fun currentSize(): Int
    abstract fun ensureCapacity(requiredCapacity: Int)
    abstract fun build(): PrimitiveArray

    companion object {
        /** Grows the builder so that one more element fits. */
        @JvmStatic
        fun ensureNextCapacity(builder: PrimitiveArrayBuilder<*>) {
            // Example: a size of 3 requests capacity 4.
            builder.ensureCapacity(builder.currentSize() + 1)
        }
    }
}
