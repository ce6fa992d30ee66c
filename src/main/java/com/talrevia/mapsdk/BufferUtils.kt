/*
 * Byte-buffer helpers that read a short from a segmented buffer, falling back to a separate chunk
 * when the segment runs short, and that XOR one buffer into another with a repeating source.
 */
package com.talrevia.mapsdk

import java.io.EOFException
import java.nio.ByteBuffer

internal fun BufferSegment.readShort(): Short {
    // The fast path uses strict greater-than, so exactly two remaining bytes still take the chunk
    // path.
    return if (limit - position > Short.SIZE_BYTES) {
        val result = buffer.getShort(position)
        position += Short.SIZE_BYTES
        result
    } else {
        val chunk = takeChunk(Short.SIZE_BYTES) ?: prematureEndOfStream(Short.SIZE_BYTES)
        val result = if (chunk.limit - chunk.position < Short.SIZE_BYTES) {
            throw EOFException("Not enough bytes to read a short integer of size ${Short.SIZE_BYTES}.")
        } else {
            chunk.buffer.getShort(chunk.position)
        }
        chunk.advance(Short.SIZE_BYTES)
        compactChunk(this, chunk)
        result
    }
}

internal fun ByteBuffer.xor(other: ByteBuffer) {
    // Slices start at each buffer's position, and indexed get and put leave both positions
    // unchanged.
    val dst = this.slice()
    val src = other.slice()
    val srcRemaining = src.remaining()
    val dstRemaining = dst.remaining()
    for (i in 0 until dstRemaining) {
        // The source repeats: with 5 destination bytes and 2 source bytes, indices 0 to 4 use
        // source bytes 0, 1, 0, 1, 0.
        val srcIndex = i % srcRemaining
        dst.put(i, (dst[i].toInt() xor src[srcIndex].toInt()).toByte())
    }
}
