/*
 * Exposes a char array as a CharSequence whose length is the mutable count, which starts at the
 * full array size.
 */
package com.talrevia.mapsdk

class CharArraySequence(
        val buffer: CharArray
) : CharSequence {
    var count: Int = buffer.size

    override val length: Int get() = count

    override operator fun get(index: Int): Char = buffer[index]

    /**
     * End indices beyond count are clamped down to count.
     */
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            buffer.concatToString(startIndex, minOf(endIndex, count))

    override fun toString(): String =
            buffer.concatToString(endIndex = minOf(count, count))
}
