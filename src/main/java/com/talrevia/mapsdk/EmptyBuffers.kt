/*
 * Holds one shared zero-length ByteBuffer and one zero-size ByteBufferSource.
 */
package com.talrevia.mapsdk

import java.nio.ByteBuffer

public object EmptyBuffers {
    public val EMPTY_BUFFER: ByteBuffer = ByteBuffer.allocate(0)
    public val EMPTY_BODY: ByteBufferSource = ByteBufferSource(0)
}
