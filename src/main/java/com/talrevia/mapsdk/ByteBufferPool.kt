/*
 * Pools direct ByteBuffers of one fixed size on ktor's DefaultPool, keeping at most capacity of
 * them. Buffers returned to the pool are cleared and reset to big-endian, and buffers of another
 * size or that are not direct fail the check with IllegalStateException.
 */
package com.talrevia.mapsdk

import io.ktor.utils.io.pool.DefaultPool
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class ByteBufferPool(capacity: Int, private val bufferSize: Int) : DefaultPool<ByteBuffer>(capacity) {
    override fun produceInstance(): ByteBuffer = ByteBuffer.allocateDirect(bufferSize)

    override fun clearInstance(instance: ByteBuffer): ByteBuffer {
        instance.clear()
        instance.order(ByteOrder.BIG_ENDIAN)
        return instance
    }

    override fun validateInstance(instance: ByteBuffer) {
        check(instance.capacity() == bufferSize)
        check(instance.isDirect)
    }
}
