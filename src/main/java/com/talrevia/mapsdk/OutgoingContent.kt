package com.talrevia.mapsdk

import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel

/**
 * Direct subclasses must share this package and module, but the nested abstract kinds can be
 * extended anywhere. Callers branch on those kinds.
 */
public sealed class OutgoingContent {
    /**
     * Every property defaults to null or empty, so a subclass overrides only what it knows.
     */
    public open val contentType: ContentType?
        get() = null

    /**
     * [Headers.Empty] by default
     */
    public open val headers: Headers
        get() = Headers.Empty

    public open val contentLength: Long?
        get() = null

    /**
     * Content trailers
     */
    public open val trailers: ContentTrailers?
        get() = null

    /**
     * Immutable byte content
     */
    public abstract class ByteArrayContent : OutgoingContent() {
        /**
         * Provide byte array
         */
        public abstract fun bytes(): ByteArray
    }

    /**
     * Content provided through a [ByteReadChannel]
     */
    public abstract class ReadChannelContent : OutgoingContent() {
        /**
         * Provide channel to read from
         */
        public abstract fun readFrom(): ByteReadChannel
    }

    /**
     * Content written into a [ByteWriteChannel]
     */
    public abstract class WriteChannelContent : OutgoingContent() {
        /**
         * Write to the specified channel.
         */
        public abstract suspend fun writeTo(channel: ByteWriteChannel): Any
    }

    /**
     * Adds no method, unlike the other three kinds, which each provide the body.
     */
    public abstract class NoContent : OutgoingContent()
}
