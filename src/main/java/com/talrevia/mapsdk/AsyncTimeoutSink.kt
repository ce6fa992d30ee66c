/*
 * Wraps a raw sink so that each close, flush and write to it runs between enter() and exit() of
 * one AsyncTimeout, which is also returned as this sink's timeout(). When exit() returns true, an
 * IOException from the wrapped sink is replaced by newTimeoutException built from it. A call that
 * finished normally then still fails with a timeout exception that has no cause. Writes are cut
 * into chunks, and each chunk gets its own enter/exit pair.
 */
package com.talrevia.mapsdk

import java.io.IOException
import okio.Sink

class AsyncTimeoutSink(
    val asyncTimeout: AsyncTimeout,
    val sink: RawSink
) : Sink, AutoCloseable {
    override fun close() {
        asyncTimeout.enter()
        try {
            try {
                sink.close()
            } catch (e: IOException) {
                // The I/O failure is turned into a timeout exception, with the original as its
                // cause, only when exit() returns true; otherwise the original exception is thrown
                // as is.
                throw if(asyncTimeout.exit()) asyncTimeout.newTimeoutException(e) else e
            }
        } catch (e: Throwable) {
            asyncTimeout.exit()
            throw e
        }
        // The wrapped call succeeded, but if exit() returns true the caller still gets a timeout
        // exception with a null cause.
        if(asyncTimeout.exit()) {
            throw asyncTimeout.newTimeoutException(null)
        }
    }

    override fun flush() {
        asyncTimeout.enter()
        try {
            try {
                sink.flush()
            } catch (e: IOException) {
                throw if(asyncTimeout.exit()) asyncTimeout.newTimeoutException(e) else e
            }
        } catch (e: Throwable) {
            asyncTimeout.exit()
            throw e
        }
        if(asyncTimeout.exit()) {
            throw asyncTimeout.newTimeoutException(null)
        }
    }

    override fun timeout(): Timeout {
        return asyncTimeout
    }

    override fun toString(): String {
        return "AsyncTimeout.sink($sink)"
    }

    override fun write(source: Buffer2, byteCount: Long) {
        // Checks byteCount against source.size at offset zero before any byte is written.
        Util.checkOffsetAndCount(source.size, 0L, byteCount)
        var remaining = byteCount
        while(true) {
            if(remaining > 0L) {
                // Walks the source's segments from its head, so the source must really hold at
                // least remaining bytes or next!! fails.
                var segment: Segment = source.head!!
                var toWrite: Long = 0
                // Write at most 64 KiB per timed call, ending on a segment boundary.
                while(true) {
                    // With 8192-byte segments and remaining 100000, toWrite grows by 8192 per
                    // segment and stops at 65536 after eight segments. With remaining 5000 it is
                    // clamped to 5000 on the first segment. Uneven segments can push a chunk past
                    // 64 KiB by up to one segment.
                    if(toWrite >= 0x10000L) {
                        break
                    }
                    toWrite += (segment.limit - segment.pos).toLong()
                    if(toWrite >= remaining) {
                        toWrite = remaining
                        break
                    }
                    segment = segment.next!!
                }
                asyncTimeout.enter()
                try {
                    try {
                        sink.write(source, toWrite)
                    } catch (e: IOException) {
                        throw if(asyncTimeout.exit()) asyncTimeout.newTimeoutException(e) else e
                    }
                } catch (e: Throwable) {
                    asyncTimeout.exit()
                    throw e
                }
                if(asyncTimeout.exit()) {
                    throw asyncTimeout.newTimeoutException(null)
                }
                // When remaining reaches zero the outer loop ends, so a byteCount of 0 writes
                // nothing and never enters the timeout.
                remaining -= toWrite
            } else {
                break
            }
        }
    }
}
