/*
 * Decodes bytes from inputStream into caller char arrays through a charset decoder that replaces
 * malformed or unmappable input instead of failing. Bytes wait in byteBuffer, which stays in read
 * mode between calls and is refilled by compact, read and flip whenever the decoder underflows. A
 * one-char request decodes up to two chars and keeps the second in pendingChar, so a surrogate
 * pair is never split; the next call hands that char out first.
 */
package com.talrevia.mapsdk

import io.ktor.utils.io.jvm.javaio.a
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetDecoder
import java.nio.charset.CodingErrorAction

class PooledInputStreamReader(
    @JvmField val inputStream: a,
    charset: Charset
) {
    @JvmField
    val byteBuffer: ByteBuffer

    @JvmField
    val decoder: CharsetDecoder = charset.newDecoder().also {
        it.onMalformedInput(CodingErrorAction.REPLACE)
        it.onUnmappableCharacter(CodingErrorAction.REPLACE)
    }

    // Second char of a pair decoded during a single-char read, handed out on the next call
    @JvmField
    var pendingChar: Char = '\u0000'

    @JvmField
    var hasPendingChar = false

    init {
        // Reuse a byte array from the shared pool when one is available
        val pool = BufferPools.byteArrayPool
        val pooled = synchronized(pool) {
            pool.arrays.removeLastOrNull()
        }
        // Without a pooled array, a new 8196-byte one is used. The flip then sets the limit to 0,
        // so the buffer starts empty and the first decode underflows into a refill.
        byteBuffer = ByteBuffer.wrap(pooled ?: ByteArray(8196))
        (byteBuffer as Buffer).flip()
    }

    fun read(array: CharArray, off: Int, len: Int): Int {
        if (len == 0) return 0
        // Checked only after the zero-length return, so len 0 passes even with an out-of-range
        // offset.
        if (off < 0 || off >= array.size || len < 0 || off + len > array.size) {
            throw IllegalArgumentException("Unexpected arguments: $off, $len, ${array.size}")
        }

        var offset = off
        var length = len
        var hasCharacters = 0

        // A char held back from an earlier one-char read goes out first; if that was all the
        // caller asked for, the call returns 1.
        if (hasPendingChar) {
            array[offset] = pendingChar
            offset++
            length--
            hasPendingChar = false
            hasCharacters++

            if (length == 0) {
                return hasCharacters
            }
        }

        if (length == 1) {
            val result = if (hasPendingChar) {
                hasPendingChar = false
                pendingChar.code
            } else {
                // A one-char array could not hold both halves of a surrogate pair, so two chars
                // are decoded. For a pair this returns 2: the first half is written and the second
                // waits in pendingChar.
                val singleCharBuffer = CharArray(2)
                val singleRead = read(singleCharBuffer, 0, 2)
                when (singleRead) {
                    -1 -> -1
                    1 -> singleCharBuffer[0].code
                    2 -> {
                        pendingChar = singleCharBuffer[1]
                        hasPendingChar = true
                        singleCharBuffer[0].code
                    }
                    else -> throw IllegalStateException("Unreachable state: $singleRead")
                }
            }

            if (result == -1) {
                // At end of input, a pending char already delivered in this call is still reported
                // as a count instead of -1.
                return if (hasCharacters == 0) -1 else hasCharacters
            }

            array[offset] = result.toChar()
            return 1 + hasCharacters
        }

        val charBuffer = CharBuffer.wrap(array, offset, length)
        // Wrapping at an offset sets the position to that offset, and slicing rebases it to 0, so
        // the position later equals the number of chars decoded. For example, off 5 and len 10
        // give a slice with positions 0 to 10.
        val outBuffer = if (charBuffer.position() != 0) charBuffer.slice() else charBuffer
        val charDecoder = decoder
        var endOfInput = false

        while (true) {
            val result = charDecoder.decode(byteBuffer, outBuffer, endOfInput)
            when {
                result.isUnderflow -> {
                    // Stops when the final pass has run or the caller's space is full.
                    if (endOfInput || !outBuffer.hasRemaining()) {
                        break
                    }

                    // Moves the unread bytes to the front and switches to write mode, so new bytes
                    // are appended after them.
                    byteBuffer.compact()

                    var bytesRead = 0
                    try {
                        val originalLimit = byteBuffer.limit()
                        val position = byteBuffer.position()
                        // After compact the limit equals the capacity, so this is the free space;
                        // 4 leftover bytes in 8196 leave 8192 to read.
                        bytesRead = if (position <= originalLimit) {
                            originalLimit - position
                        } else {
                            0
                        }
                        bytesRead = inputStream.read(byteBuffer.array(), byteBuffer.arrayOffset() + position, bytesRead)
                        if (bytesRead >= 0) {
                            (byteBuffer as Buffer).position(position + bytesRead)
                        }
                    } finally {
                        (byteBuffer as Buffer).flip()
                    }

                    if (bytesRead >= 0) {
                        // From here, bytesRead counts the bytes available to decode, leftovers
                        // included.
                        bytesRead = byteBuffer.remaining()
                    }

                    if (bytesRead < 0) {
                        // End of stream with nothing decoded and no bytes left stops the loop, so
                        // the method returns -1 or the count of delivered pending chars.
                        if (outBuffer.position() == 0 && !byteBuffer.hasRemaining()) {
                            charDecoder.reset()
                            break
                        }

                        // Otherwise one more decode runs with endOfInput set, so trailing partial
                        // bytes are flushed as replacements.
                        charDecoder.reset()
                        endOfInput = true
                    }
                }
                // Output is full; the remaining bytes stay in byteBuffer for the next call.
                result.isOverflow -> break
                else -> result.throwException()
            }
        }

        if (endOfInput) {
            charDecoder.reset()
        }

        // Returns the pending char plus the decoded chars, e.g. 1 plus 9 gives 10; -1 only when
        // neither exists.
        return if (outBuffer.position() != 0) hasCharacters + outBuffer.position() else if (hasCharacters != 0) hasCharacters else -1
    }
}
