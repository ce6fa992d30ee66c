/*
 * Hashes bytes gathered in a BytePacketWriter. writePacket appends non-empty segments to the
 * writer, and computeDigest takes a segment from it and streams it through a MessageDigest using a
 * pooled buffer. Both lock on the same writer object, so an append and a digest never run at the
 * same time.
 */
package com.talrevia.mapsdk

import java.io.Closeable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@JvmInline
value class HashDigest(val state: BytePacketWriter) : Closeable {

    companion object {

        /**
         * An unknown hash name throws NoSuchAlgorithmException, and the taken segment is still
         * released.
         */
        @Throws(NoSuchAlgorithmException::class)
        fun computeDigest(state: BytePacketWriter, hashName: String): ByteArray {
            synchronized(state) {
                val packet = state.takeSegment()
                try {
                    val digest = MessageDigest.getInstance(hashName)
                    val buffer = sizeLimit.borrow()
                    try {
                        while (!packet.isEmpty) {
                            // A result of -1 ends the loop even if the packet does not yet report
                            // itself empty.
                            val rc = packet.copy(buffer)
                            if (rc == -1) break
                            // flip lets update read only the bytes just copied, and clear readies
                            // the buffer for the next copy.
                            buffer.flip()
                            digest.update(buffer)
                            buffer.clear()
                        }
                    } finally {
                        // Returns the buffer to the pool even if copying or hashing throws.
                        sizeLimit.recycle(buffer)
                    }
                    return digest.digest()
                } finally {
                    packet.release()
                }
            }
        }

        fun writePacket(state: BytePacketWriter, packet: BufferSegment) {
            synchronized(state) {
                if (!packet.isEmpty) {
                    state.write(packet.consume())
                }
            }
        }
    }

    override fun close() {
        state.close()
    }

    override fun toString(): String {
        return "Digest(state=$state)"
    }
}
