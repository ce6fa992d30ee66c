/*
 * Adapts a blocking InputStream to a Source: each read checks the timeout, then copies into the
 * sink's writable tail segment and advances its limit and the sink size.
 */
package com.talrevia.mapsdk

import java.io.IOException
import java.io.InputStream
import okio.Source

internal class InputStreamSource(
    val input: InputStream,
    val timeout: Timeout
) : Source {
    override fun read(sink: Buffer2, byteCount: Long): Long {
        // A zero count returns before the sign check, so only negative counts throw.
        if (byteCount == 0L) {
            return 0L
        }
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        try {
            timeout.throwIfReached()

            val tail = sink.writableSegment(1)
            // Copies at most what fits in the tail: with limit 8000 and byteCount 1000, only 192
            // bytes are requested.
            val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                if (tail.pos == tail.limit) {
                    // 쓰이지 않은 tail 세그먼트를 떼어내 풀에 반납
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1L
            }
            tail.limit += bytesRead
            sink.size += bytesRead.toLong()
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // Only assertions that isIoAssertion accepts become IOException; others propagate
            // unchanged.
            if (e.isIoAssertion()) throw IOException(e)
            throw e
        }
    }

    override fun timeout(): Timeout {
        return timeout
    }

    override fun toString(): String {
        return "source($input)"
    }

    override fun close() {
        input.close()

    }
}
