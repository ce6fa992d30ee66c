package com.talrevia.mapsdk

import java.io.IOException
import java.util.zip.CRC32
import java.util.zip.Deflater
import okio.Sink

/**
 * A sink that gzip-compresses data before writing it to an underlying sink.
 */
class GzipSink(sink: Buffer2) : Sink {

    /** The deflater used to compress the gzipped data. */
    private val deflater: Deflater

    /** The sink that holds the compressed data. */
    private val bufferedSink: ByteCounter

    /** The deflater sink takes care of moving data between compressed source and uncompressed sink buffers. */
    private val deflaterSink: DeflaterSink

    private val crc = CRC32()

    private var closed: Boolean = false

    init {
        // nowrap=true produces raw deflate with no zlib wrapper, because gzip supplies its own
        // header and trailer.
        deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
        bufferedSink = ByteCounter(sink)
        deflaterSink = DeflaterSink(bufferedSink, deflater)

        // Gzip header, written straight into the buffer.
        bufferedSink.buffer.run {
            // Buffer writes big-endian, so the bytes come out as 1f 8b.
            writeShort(0x1f8b) // magic number
            writeByte(8) // compression method: deflate
            writeByte(0) // flags
            // Zero means no timestamp is recorded.
            writeInt(0) // modification time
            writeByte(0) // extra flags
            writeByte(0) // operating system
        }
    }

    @Throws(IOException::class)
    override fun write(source: Buffer2, byteCount: Long) {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        if (byteCount == 0L) return

        // The CRC covers the uncompressed bytes. Segments are only read here, so source must
        // already hold byteCount bytes.
        var head = source.head!!
        var toUpdate = byteCount
        while (toUpdate > 0) {
            val toWrite = minOf(toUpdate, with(head) { limit - pos }.toLong()).toInt()
            val data = head.data
            crc.update(data, head.pos, toWrite)
            toUpdate -= toWrite.toLong()
            head = head.next!!
        }

        // The checksum is taken first because this write consumes the bytes from source.
        deflaterSink.write(source, byteCount)
    }

    @Throws(IOException::class)
    override fun flush() {
        deflaterSink.flush()
    }

    override fun timeout() = bufferedSink.sink.timeout()

    @Throws(IOException::class)
    override fun close() {
        if (closed) return

        var thrown: Throwable? = null
        try {
            // finish() followed by a final deflate pushes all remaining compressed output ahead of
            // the trailer.
            deflaterSink.deflater.finish()
            deflaterSink.deflate(false)

            // Gzip trailer: CRC32 and input size, both little-endian.
            check(!bufferedSink.closed) { "closed" }
            // reverseBytes turns the big-endian write into the little-endian order the gzip
            // trailer uses.
            bufferedSink.buffer.writeInt(crc.value.toInt().reverseBytes())
            bufferedSink.emitCompleteSegments()
            check(!bufferedSink.closed) { "closed" }
            // Input size modulo 2^32. toInt keeps the low 32 bits, so 2^32 + 5 bytes is stored as
            // 5.
            bufferedSink.buffer.writeInt(deflater.bytesRead.toInt().reverseBytes())
            bufferedSink.emitCompleteSegments()
        } catch (e: Throwable) {
            // The first failure is kept while the deflater and sink are still released.
            thrown = e
        }

        try {
            deflater.end()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        try {
            bufferedSink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        // Set even when a step failed, so a second close returns at once.
        closed = true

        if (thrown != null) throw thrown
    }
}
