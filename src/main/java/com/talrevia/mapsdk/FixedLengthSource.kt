/*
 * Wraps an Okio source and counts the bytes read against an expected length. It throws IOException
 * when the stream ends early or runs past that length. In strict mode each read is capped at the
 * bytes still expected.
 */
package com.talrevia.mapsdk

import java.io.IOException
import okio.Buffer
import okio.ForwardingSource
import okio.Source

class FixedLengthSource(
  delegate: Source,
  private val expectedLength: Long,
  private val strictLength: Boolean,
) : ForwardingSource(delegate) {
  private var bytesRead = 0L

  override fun read(sink: Buffer, byteCount: Long): Long {
    var limit = byteCount
    // After an overrun, each later call asks for zero bytes and then throws again.
    if (bytesRead > expectedLength) {
      limit = 0L
    } else if (strictLength) {
      val maxBytes = expectedLength - bytesRead
      // For example, with 100 bytes expected and 100 already read, this returns -1 without
      // touching the delegate.
      if (maxBytes == 0L) return -1L
      limit = minOf(limit, maxBytes)
    }

    val result = super.read(sink, limit)
    if (result != -1L) {
      bytesRead += result
    }

    if ((bytesRead < expectedLength && result == -1L) ||
      (bytesRead > expectedLength)
    ) {
      // Trims the overrun from the end of the sink. With 100 expected and 110 counted, the last 10
      // bytes are dropped before the throw.
      if (result > 0L && bytesRead > expectedLength) {
        // Assume we have more than expectedLength in the sink, discard the rest
        val discardCount = bytesRead - expectedLength
        val keepCount = sink.size - discardCount
        val tempBuffer = Buffer()
        tempBuffer.writeAll(sink)
        sink.write(tempBuffer, keepCount)
        tempBuffer.clear()
      }
      throw IOException("expected ${expectedLength} bytes but got $bytesRead")
    }
    return result
  }
}
