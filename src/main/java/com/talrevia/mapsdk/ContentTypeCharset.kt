/*
 * Reads the charset parameter of a Ktor ContentType and attaches one to text types.
 */
package com.talrevia.mapsdk

import io.ktor.http.ContentType
import java.nio.charset.Charset
import java.util.Locale

internal fun ContentType.charsetOf(): Charset? {
    // An unknown or malformed charset name yields null rather than an exception.
    return parameter("charset")?.let {
        try {
            Charset.forName(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}

internal fun ContentType.withCharset(charset: Charset): ContentType {
    // Only text types change, matched case-insensitively; for example, application/json is
    // returned as is.
    return if (contentType.lowercase(Locale.ROOT) != "text") this else c(CharsetUtils.getName(charset))
}
