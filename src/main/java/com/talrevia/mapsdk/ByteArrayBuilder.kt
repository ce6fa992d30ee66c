/*
 * Grows a byte array for an array builder, and build copies out only the first size bytes.
 */
package com.talrevia.mapsdk

@PublishedApi
internal class ByteArrayBuilder: PrimitiveArrayBuilder<ByteArray>() {
    /**
     * Must be assigned before ensureCapacity or build is called.
     */
    lateinit var bytes: ByteArray
    var size = 0

    override fun currentSize() = size

    override fun ensureCapacity(requiredCapacity: Int) {
        if (bytes.size < requiredCapacity) {
            // With capacity 8, needing 10 gives 16 and needing 20 gives 20.
            bytes = bytes.copyOf((bytes.size * 2).coerceAtLeast(requiredCapacity))
        }
    }

    override fun build(): ByteArray {
        return bytes.copyOf(size)
    }
}
