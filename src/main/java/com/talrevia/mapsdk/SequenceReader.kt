/*
 * Reads its sources one after another. Each source is closed when it reports end of stream, and
 * currentIndex then moves to the next one. read returns -1 only after the last source ends.
 */
package com.talrevia.mapsdk

import java.io.IOException
import java.io.Reader

/** Concatenates multiple character streams into one */
public class SequenceReader(vararg val sources: Reader) : Reader(), AutoCloseable {
    var currentIndex: Int = 0

    override fun read(cbuf: CharArray, off: Int, len: Int): Int {
        if (currentIndex >= sources.size) return -1
        val currentReader = sources[currentIndex]
        val read = currentReader.read(cbuf, off, len)
        if (read < 0) {
            currentReader.close()
            currentIndex++
            return this.read(cbuf, off, len)
        }
        return read
    }

    override fun ready(): Boolean {
        if (currentIndex >= sources.size) return false
        return sources[currentIndex].ready()
    }

    override fun mark(readAheadLimit: Int) {
        throw IOException("Mark not supported")
    }

    override fun reset() {
        // Resets each source from the current one back to the first, which leaves currentIndex at
        // 0. A source without mark support throws from its reset.
        for (index in currentIndex downTo 0) {
            sources[index].reset()
            index.also { currentIndex = it }
        }
    }

    override fun close() {
        sources.forEach { it.close() }
    }
}
