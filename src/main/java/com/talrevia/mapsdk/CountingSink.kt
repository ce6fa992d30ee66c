/*
 * Forwards writes to a delegate Okio sink while keeping a running total of bytes written.
 */
package com.talrevia.mapsdk

import okio.Buffer
import okio.Sink
import okio.Timeout

internal class CountingSink(private val delegate: Sink) : Sink {

    var bytesWritten = 0L

    override fun close() {}

    override fun flush() {}

    override fun write(source: Buffer, byteCount: Long) {
        delegate.write(source, byteCount)
        // Added only after the delegate returns, so a write that throws is not counted.
        bytesWritten += byteCount
    }

    override fun timeout(): Timeout {
        return Timeout.NONE
    }
}
