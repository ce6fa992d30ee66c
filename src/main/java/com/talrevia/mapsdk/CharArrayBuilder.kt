/*
 * Growable CharArray buffer: length counts the used chars, and build returns a copy trimmed to
 * length.
 */
package com.talrevia.mapsdk

@PublishedApi
internal class CharArrayBuilder : PrimitiveArrayBuilder<CharArray>() {
    lateinit var buffer: CharArray
    var length: Int = 0

    override fun currentSize(): Int = length

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity)
            // Growth at least doubles the buffer: size 8 needing 10 grows to 16, and needing 20
            // grows to 20.
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
    }

    override fun build(): CharArray = buffer.copyOf(length)
}
