/*
 * Wraps an Okio sink so that I/O failures go to onException instead of being thrown; after the
 * first failure the sink stays failed and never touches the delegate again.
 */
package com.talrevia.mapsdk

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

class ExceptionHandlingSink(
    delegate: Sink,
    private val onException: (e: IOException) -> Unit
) : ForwardingSink(delegate) {
    /**
     * Set before onException runs and checked first by every call, so on one thread the callback
     * fires at most once.
     */
    private var failed = false

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // The bytes are still consumed from source, so the caller's buffer drains as if the
            // write had succeeded.
            source.skip(byteCount)
            return
        }

        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun flush() {
        if (failed) {
            return
        }

        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun close() {
        if (failed) {
            return
        }

        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }
}
