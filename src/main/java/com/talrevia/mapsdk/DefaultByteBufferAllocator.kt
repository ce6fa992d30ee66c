package com.talrevia.mapsdk

import io.ktor.utils.io.bits.Allocator
import java.nio.ByteBuffer

@PublishedApi
internal object DefaultByteBufferAllocator : Allocator {

    override fun a(instance: ByteBuffer) {
        // Heap buffers need no explicit release
    }

    override fun b(size: Int): ByteBuffer {
        // Heap buffer. A negative size throws IllegalArgumentException, and zero gives an empty
        // buffer.
        val buffer = ByteBuffer.allocate(size)
        // Reads the shared buffer, which makes sure its holder is initialized
        val sharedBuffer = BufferHolder.buffer
        return buffer
    }

}
