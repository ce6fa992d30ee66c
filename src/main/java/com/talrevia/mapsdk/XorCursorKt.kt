/*
 * XORs every byte the cursor visits with a repeating key, moving segment by segment until seek
 * returns -1.
 */
package com.talrevia.mapsdk

fun xorCursor(cursor: okio.Buffer.UnsafeCursor, key: ByteArray) {
    var byteCount = 0
    val keyByteCount = key.size

    do {
        val data = cursor.data
        val bufferLimit = cursor.end

        var bufferPosition = cursor.start
        if (data != null) {
            while (bufferPosition < bufferLimit) {
                // The key position carries across segments: with a 3-byte key, bytes 0 to 4 use
                // key bytes 0, 1, 2, 0, 1. An empty key fails here.
                val keyIndex = byteCount % keyByteCount
                data[bufferPosition] = (data[bufferPosition].toInt() xor key[keyIndex].toInt()).toByte()
                bufferPosition++
                byteCount = keyIndex + 1
            }
        }
        check(cursor.offset != cursor.buffer!!.size) { "no more bytes" }
        val offset = cursor.offset
    } while (cursor.seek(if (offset == -1L) 0L else offset + (cursor.end - cursor.start)) != -1)
}
