package com.talrevia.mapsdk

import java.io.Closeable
import java.util.zip.Deflater
import okio.Buffer
import okio.DeflaterSink
import okio.buffer

class CompressingSink(
    val noContextTakeover: Boolean,
) : Closeable {
    val buffer = Buffer()
    /**
     * nowrap true writes raw deflate data without zlib header or trailer.
     */
    val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
    val deflaterSink = DeflaterSink(buffer.buffer(), deflater)

    override fun close() {
        return deflaterSink.close()
    }
}
