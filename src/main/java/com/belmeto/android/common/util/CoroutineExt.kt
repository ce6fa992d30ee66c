/*
 * Wraps a suspending block in a cold Flow that runs the block on each collection and emits its
 * single result.
 */
package com.belmeto.android.common.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> flowOf(block: suspend () -> T): Flow<T> {
    return flow {
        emit(block())
    }
}

/** Lets callers write CoroutineExt.flowOf { ... }. */
object CoroutineExt {
    /**
     * The fully qualified name is needed here, because an unqualified flowOf would resolve to this
     * member and call itself.
     */
    fun <T> flowOf(block: suspend () -> T): Flow<T> = com.belmeto.android.common.util.flowOf(block)
}
