/*
 * Walks a singly linked chain of BufferChunk through next(). getLast follows the chain to its
 * final chunk, and totalLength adds end minus start of every chunk as a Long.
 */
package com.talrevia.mapsdk

private val BufferChunk.length: Long
  inline get() = (end - start).toLong()

internal fun BufferChunk.getLast(): BufferChunk {
  var current = this

  while (true) {
    current = current.next() ?: break
  }

  return current
}

/**
 * Calculates total length of all buffers in chain
 */
internal fun BufferChunk.totalLength(): Long {
  var size = 0L
  var current: BufferChunk? = this

  while (current != null) {
    size += current.length
    current = current.next()
  }

  return size
}
