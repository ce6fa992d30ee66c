/*
 * Runs the bytes of a BufferSegment through a Cipher and builds a new packet that starts with
 * whatever the header lambda writes. Input is read in chunks into a buffer borrowed from
 * SizeLimits.sizeLimit, and each chunk goes through cipher.update into an output buffer borrowed
 * from bufferPool. The cipher is then finished with doFinal. Both borrowed buffers are returned in
 * the finally block, except an output buffer that was replaced by a plain allocation.
 */
package com.talrevia.mapsdk

import io.ktor.utils.io.pool.DefaultPool
import java.nio.ByteBuffer
import javax.crypto.Cipher

val bufferPool: DefaultPool<ByteBuffer> =
    DefaultBufferPool(128, 65536)

fun BufferSegment.cipherChannel(
    cipher: Cipher,
    header: (BytePacketWriter) -> Unit
): BufferSegment {
    val buffer = SizeLimits.sizeLimit.borrow()
    var output = bufferPool.borrow()
    // Set to false once output is replaced by a heap buffer, so that buffer is never recycled into
    // the pool.
    var isOutputPooled = true

    try {
        val packet = BytePacketWriter(null)
        try {
            buffer.clear()
            header(packet)

            while (true) {
                // When the buffer is already full, nothing is read and bytesRead stays 0, so the
                // leftover bytes are still processed. A result of -1 marks the end of input.
                val bytesRead = if (buffer.hasRemaining()) ChannelCopier.readAvailable(this@cipherChannel, buffer) else 0
                buffer.flip()
                if (buffer.hasRemaining() || (bytesRead != -1 && !this@cipherChannel.isExhausted())) {
                    output.clear()
                    // If the cipher may produce more than output can hold, the pooled buffer is
                    // returned first and an exact-size heap buffer is used in its place.
                    if (cipher.getOutputSize(buffer.remaining()) > output.remaining()) {
                        if (isOutputPooled) bufferPool.recycle(output)
                        output = ByteBuffer.allocate(cipher.getOutputSize(buffer.remaining()))
                        isOutputPooled = false
                    }
                    cipher.update(buffer, output)
                    output.flip()
                    PacketWriter.write(packet, output)
                    // compact keeps any bytes that update did not consume and puts the buffer back
                    // into write mode for the next read.
                    buffer.compact()
                } else {
                    break
                }
            }

            val isBufferNotEmpty = buffer.hasRemaining()
            val isOutputNotEmpty = output.hasRemaining()
            // getOutputSize(0) is how much doFinal may still emit, such as a final padded block.
            // When it is 0, nothing is finalized here.
            val outputSize = cipher.getOutputSize(0)
            if (outputSize != 0) {
                // When the final output cannot fit in the output buffer, the array-returning
                // doFinal() is used instead.
                if (outputSize > output.capacity()) {
                    val finalData = cipher.doFinal()
                    ByteArrayWriter.write(packet, finalData)
                } else {
                    output.clear()
                    cipher.doFinal(EmptyArrays.emptyBuffer, output)
                    output.flip()
                    if (!output.hasRemaining()) {
                        val finalData = cipher.doFinal()
                        ByteArrayWriter.write(packet, finalData)
                    } else {
                        PacketWriter.write(packet, output)
                    }
                }
            }
            return packet.build()
        } catch (e: Throwable) {
            // The partly built packet is closed before the error is rethrown. The finally block
            // still recycles the buffers.
            packet.close()
            throw e
        }
    } finally {
        SizeLimits.sizeLimit.recycle(buffer)
        if (isOutputPooled) bufferPool.recycle(output)
    }
}
