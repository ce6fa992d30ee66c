/*
 * Chain helpers for ByteBufferCore: successor steps to the next chunk, treating the core itself as
 * a chunk that yields null once its head positions match and size is zero; compactChunk folds a
 * chunk left with under 8 bytes between its offsets into the next chunk's reserved space;
 * obtainChunk finishes any current chunk before taking one of minSize.
 */
package com.talrevia.mapsdk

import kotlin.jvm.JvmField

@JvmField
val EMPTY_BYTES = ByteArray(0)

@PublishedApi
internal inline fun ByteBufferCore.chunkAt(index: Int): ByteBufferHolder? =
    getChunkAt(index)

@PublishedApi
internal inline fun ByteBufferCore.successor(current: ByteBufferHolder): ByteBufferHolder? {
    return if (current === this) {
        if (headReadPosition == headWritePosition && size == 0L) null else this as ByteBufferHolder
    } else {
        nextChunk(current)
    }
}

@PublishedApi
@Suppress("NOTHING_TO_INLINE")
internal inline fun ByteBufferCore.compactChunk(current: ByteBufferHolder) {
    if (current === this) return

    val writePosition = current.writePosition
    val readPosition = current.readPosition
    if (writePosition > readPosition) {
        val startGap = current.startOffset
        if (current.endOffset - startGap < 8) {
            // Only a small gap is left in [current]; try to fold it into the chunk returned by next().
            val dc = current.next() ?: run {
                appendChunk(current)
                return
            }

            val size = current.writePosition - current.readPosition
            val startGap1 = current.startOffset
            val endGap = current.endOffset
            // Worked example: 10 unread bytes with endOffset minus startOffset of 5 give minSize =
            // min(10, 3) = 3, so 3 bytes of dc's reserved space are claimed.
            val minSize = minOf(size, 8 - (endGap - startGap1))
            if (dc.reservedBytes < minSize) {
                appendChunk(current)
                return
            }

            dc.reservedBytes = dc.readPosition - minSize
            // When more bytes remain than were claimed, current is kept and its startOffset moved
            // up to endOffset; otherwise dc is released and current is reset and returned to pool.
            if (size > minSize) {
                current.startOffset = current.endOffset
                headWritePosition = current.writePosition
                this.size += minSize.toLong()
                return
            }

            releaseChunk(dc)
            this.size -= (dc.writePosition - dc.readPosition - minSize).toLong()
            current.reset()
            current.releaseTo(pool)
        } else {
            this.headReadPosition = readPosition
        }
    } else {
        nextChunk(current)
    }
}

fun BytePacketBuilderBase.obtainChunk(minSize: Int, current: ByteBufferHolder?): ByteBufferHolder {
    if (current != null) {
        finishChunk()
    }
    return takeChunk(minSize)
}
