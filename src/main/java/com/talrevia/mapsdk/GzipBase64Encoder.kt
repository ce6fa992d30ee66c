package com.talrevia.mapsdk

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

object GzipBase64Encoder {

    /**
     * Gzips a text and encodes the result as Base64.
     *
     * @param stringToConvert the text in plain text format
     * @return gzipped and base64 encoded text
     */
    fun convertForSending(stringToConvert: String): String {
        // The capacity is only an initial hint; the stream grows as needed.
        val outputStream = ByteArrayOutputStream(stringToConvert.length)

        // use closes the gzip stream, which flushes the trailer. Reading outputStream earlier
        // would give truncated data.
        GZIPOutputStream(outputStream).use {
            it.write(stringToConvert.toByteArray())
        }
        // NO_WRAP keeps the result on a single line with no line breaks.
        return  Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
    }

}
