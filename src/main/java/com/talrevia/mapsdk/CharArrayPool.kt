/*
 * Chooses at initialization the shared source of 2048-char arrays: an UnpooledObjectPool when the
 * named system property reads true, otherwise a DefaultPool holding up to 4096 arrays.
 */
package com.talrevia.mapsdk

import io.ktor.utils.io.pool.DefaultPool
import io.ktor.utils.io.pool.ObjectPool

/**
 * Pool of `CharArray`s.
 */
public val CHAR_ARRAY_POOL: ObjectPool<CharArray> = if (
    System.getProperty("ktor.internal.cio.disable.chararray.pooling").toBoolean()
) {
    object : UnpooledObjectPool<CharArray>() {
        override fun createInstance(): CharArray = CharArray(2048)
    }
} else {
    object : DefaultPool<CharArray>(4096) {
        override fun produceInstance(): CharArray = CharArray(2048)
    }
}
