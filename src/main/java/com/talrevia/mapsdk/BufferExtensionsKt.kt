/*
 * Copies all remaining bytes of source into the holder at its write position, throwing
 * InsufficientSpaceException when limit minus writePosition is smaller, then commits that count.
 */
package com.talrevia.mapsdk

import io.ktor.utils.io.core.InsufficientSpaceException
import java.nio.ByteBuffer

internal fun ByteBufferHolder.writeFully(source: ByteBuffer) {
    val n = source.remaining()

    val bufferInstance = this.buffer
    val bufferWritePosition = writePosition

    val limit = this.limit - bufferWritePosition
    if (limit < n) {
        throw InsufficientSpaceException("buffer content", n, limit)
    }

    BufferUtils.copyInto(source, bufferInstance, bufferWritePosition)

    commitWritten(n)
}
