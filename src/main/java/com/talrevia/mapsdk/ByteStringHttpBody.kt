/*
 * Sends a fixed ByteString as an HTTP body labelled as JSON; its length is known up front, and
 * each writeTo writes the same bytes again.
 */
package com.talrevia.mapsdk

import com.apollographql.apollo3.api.http.HttpBody
import okio.BufferedSink
import okio.ByteString

/**
 * An [HttpBody] from a [ByteString].
 */
class ByteStringHttpBody(val bytes: ByteString): HttpBody {
  override val contentLength: Long = bytes.size.toLong()

  override fun writeTo(bufferedSink: BufferedSink) {
    bufferedSink.write(bytes)
  }

  override val contentType = "application/json"
}
