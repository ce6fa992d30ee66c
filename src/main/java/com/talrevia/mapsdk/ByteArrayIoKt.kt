/*
 * Bulk-copies byte arrays out of and into a BufferChunk, checking bounds against its read, write
 * and limit positions and then moving those positions on through discard and commitWritten.
 */
package com.talrevia.mapsdk

import io.ktor.utils.io.core.InsufficientSpaceException
import java.io.EOFException
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Readable bytes are writePosition minus readPosition; e.g. readPosition 4 and writePosition 10
 * leave 6, so asking for 8 throws EOFException before anything is copied.
 */
internal fun BufferChunk.readFully(destination: ByteArray, offset: Int, length: Int) {
    var readPos = readPosition
    if (writePosition - readPos < length) {
        throw EOFException("Not enough bytes to read a byte array of size $length.")
    }

    val src = buffer

    // The direct array copy is used only for writable heap buffers; read-only and non-array
    // buffers take the duplicate path below.
    if (src.hasArray() && !src.isReadOnly) {
        System.arraycopy(src.array(), src.arrayOffset() + readPos, destination, offset, length)
    } else {
        // Read through a duplicate so the source buffer's position is left untouched
        src.duplicate().apply { position(readPos) }.get(destination, offset, length)
    }

    // Advances the read position only after a successful copy.
    discard(length)
}

internal fun BufferChunk.writeFully(source: ByteArray, offset: Int, length: Int) {
    var writePos = writePosition
    val freeSpace = limit - writePos

    // Free space is limit minus writePosition; a shortfall throws before the buffer is touched.
    if (freeSpace < length) {
        throw InsufficientSpaceException("byte array", length, freeSpace)
    }

    val dst = ByteBuffer.wrap(source, offset, length).slice().order(ByteOrder.BIG_ENDIAN)

    dst.copy(
        dstBuffer = buffer,
        srcOffset = 0,
        dstOffset = writePos,
        length = length
    )

    commitWritten(length)
}
