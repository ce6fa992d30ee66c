/*
 * Wraps a buffered source and copies each chunk just read into the counter before updating it. The
 * closed flag makes the close callback or counter.close run at most once, whether the read ends at
 * end of stream or fails with an IOException.
 */
package com.talrevia.mapsdk

import java.io.IOException

import okio.BufferedSource
import okio.Source

internal class TrackingSource(delegate: BufferedSource, callback: okhttp3.b.d, counter: ByteCounter) : Source, AutoCloseable {
    private val source: BufferedSource
    private val closeCallback: okhttp3.b.d
    private val counter: ByteCounter
    private var closed = false

    init {
        source = delegate
        closeCallback = callback
        this.counter = counter
    }

    @Throws(IOException::class)
    override fun close() {
        // The callback is skipped if already closed or if discard returns true, but the underlying
        // source is closed in every case.
        if (!closed && !JavaVersionResolver.discard(this)) {
            closed = true
            closeCallback.a()
        }
        source.close()
    }

    @Throws(IOException::class)
    override fun read(sink: Buffer2, byteCount: Long): Long {
        val read: Long
        try {
            read = source.read(sink, byteCount)
        } catch (e: IOException) {
            if (!closed) {
                closed = true
                closeCallback.a()
            }
            throw e
        }

        if (read == -1L) {
            if (!closed) {
                closed = true
                counter.close()
            }
            return -1
        }

        // The new bytes sit at the tail of the sink; e.g. if reading 20 bytes leaves the size at
        // 120, the copy starts at offset 100.
        val offset = sink.size - read

        sink.copyTo(counter.count, offset, read)
        counter.update()
        return read
    }

    override fun timeout(): Timeout {
        return source.timeout()
    }
}
