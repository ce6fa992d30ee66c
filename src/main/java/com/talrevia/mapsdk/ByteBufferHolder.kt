/*
 * Holds a read position, a fixed 4-byte scratch buffer and an optional buffer.
 */
package com.talrevia.mapsdk

import java.nio.ByteBuffer

class ByteBufferHolder {
    var position = 0
    val scratch: ByteBuffer = ByteBuffer.allocate(4)
    var buffer: ByteBuffer? = null
}
