/*
 * Holds one shared ktor ByteBufferPool, exposed as a static field for Java.
 */
package com.talrevia.mapsdk

import io.ktor.utils.io.pool.ByteBufferPool

object BufferPoolHolder {
    @JvmField
    val pool: ByteBufferPool =
        ByteBufferPool(2048, 4098)
}
