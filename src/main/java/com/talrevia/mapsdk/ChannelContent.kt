/*
 * Wraps outgoing content so that its body is read from the given byte channel. Content type,
 * length, trailers and headers are copied once from the original when the wrapper is built.
 */
package com.talrevia.mapsdk

import io.ktor.http.Headers
import io.ktor.utils.io.ByteBufferChannel
import io.ktor.utils.io.ByteReadChannel

class ChannelContent(originalContent: OutgoingContent, private val channel: ByteBufferChannel) : OutgoingContent.ChannelContent()
{
    override val contentType: io.ktor.http.a? = originalContent.contentType
    override val contentLength: Long? = originalContent.contentLength
    override val trailers: ContentTrailers? = originalContent.trailers
    /**
     * Every read returns the same channel object, so all readers consume one stream.
     */
    override val readChannel: ByteReadChannel get() = channel
    override val headers: Headers = originalContent.headers
}
