/*
 * Holds nullable slots in an AtomicReferenceArray that grows on write: reading an index past the
 * end returns null, and writing past the end copies every slot into a larger array, then stores
 * the value and swaps the volatile reference.
 */
package com.talrevia.mapsdk

import java.util.concurrent.atomic.AtomicReferenceArray

internal class AtomicSlotArray<T>(initialSize: Int) {
    @Volatile
    private var array = AtomicReferenceArray<T?>(initialSize)

    fun size(): Int {
        return array.length()
    }

    operator fun get(index: Int): T? {
        return array.takeIf { index < it.length() }?.get(index)
    }

    operator fun set(index: Int, newValue: T?) {
        array.run {
            val oldSize = length()
            if (index < oldSize) {
                set(index, newValue)
            } else {
                // The array grows to at least double its size, for example oldSize 4 and index 5
                // give max(6, 8) = 8, while index 20 gives 21.
                val newSize = (index + 1).coerceAtLeast(oldSize * 2)
                array = AtomicReferenceArray<T?>(newSize).also { newArray ->
                    repeat(oldSize) { i ->
                        newArray.set(i, get(i))
                    }
                    newArray.set(index, newValue)
                }
            }
        }
    }
}
