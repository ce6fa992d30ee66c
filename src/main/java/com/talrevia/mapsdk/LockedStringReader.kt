/*
 * Reads characters from a fixed string, with every method that touches position except
 * markSupported holding one ReentrantLock. Concurrent readers therefore never receive the same
 * character twice. position doubles as the closed flag, and mark and reset save and restore it.
 */
package com.talrevia.mapsdk

import java.io.Reader
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock
import kotlin.ranges.coerceAtMost

internal class LockedStringReader(private val text: String) : Reader() {
    private val lock = ReentrantLock()
    /**
     * Index of the next character to hand out; -1 after close, which makes read and skip throw.
     */
    private var position = 0
    private var markedPosition = 0

    override fun close() = lock.withLock {
        position = -1
    }

    /**
     * readAheadLimit is ignored, so reset can return to the mark no matter how far reading has
     * gone.
     */
    override fun mark(readAheadLimit: Int) = lock.withLock {
        markedPosition = position
    }

    override fun markSupported(): Boolean {
        return true
    }

    override fun read(): Int {
        val s = text
        lock.withLock {
            val p = position
            if (p < 0) error("Reader closed")
            // At end of text, -1 is returned and position stays put, so repeated calls keep
            // returning -1.
            if (p >= s.length) return -1
            return s[position++].code
        }
    }

    override fun ready(): Boolean = lock.withLock {
        position in 0..<text.length
    }

    override fun reset() = lock.withLock {
        position = markedPosition
    }

    override fun skip(n: Long): Long = lock.withLock {
        if (position < 0) error("Reader closed")
        val oldPosition = position
        // The move is capped at the text end: length 10, position 8, skip(5) lands on 10 and
        // returns 2.
        position = (position + n.toInt()).coerceAtMost(text.length)
        (position - oldPosition).toLong()
    }

    override fun read(cbuf: CharArray, off: Int, len: Int): Int {
        val s = text
        return lock.withLock {
            if (position < 0) error("Reader closed")
            if (position >= s.length) return -1
            val p = position
            // Copies only what remains: length 10, position 7, len 5 fills cbuf[off] to
            // cbuf[off+2] and returns 3.
            for (i in off until off + len.coerceAtMost(s.length - position)) {
                cbuf[i] = s[position++]
            }
            return position - p
        }
    }
}
