/*
 * Wraps a suspend lambda as a Ktor outgoing body that is streamed by running the lambda on the
 * write channel.
 */
package com.talrevia.mapsdk

import io.ktor.utils.io.ByteWriteChannel

internal class ChannelWriterContent(
    private val body: suspend ByteWriteChannel.() -> Unit,
    override val contentType: io.ktor.http.a?
) : OutgoingContent.WriteChannelContent() {
    /**
     * No length is declared, so the body's size is not fixed in advance.
     */
    override val contentLength: Long?
        get() = null

    override val status: HttpStatusCode?
        get() = null

    override suspend fun writeTo(channel: ByteWriteChannel) {
        body(channel)
    }
}
