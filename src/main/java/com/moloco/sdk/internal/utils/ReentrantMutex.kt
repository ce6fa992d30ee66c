@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.moloco.sdk.internal.utils

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.withContext

internal suspend fun <T> withReentrantLock(mutex: MutexImpl, block: suspend () -> T): T {
    val key = ReentrantMutexContextKey(mutex)
    // The mutex is already held by this coroutine: run the block without locking again.
    return if (coroutineContext[key] != null) {
        block()
    } else {
        // The key in the context lets nested calls in this coroutine see the lock as held and skip
        // locking.
        withContext(MutexUnlockHandler(key)) {
            mutex.lock()
            try {
                block()
            } finally {
                // Unlocking in finally keeps an exception or cancellation in block from leaving
                // the mutex held.
                mutex.unlock()
            }
        }
    }
}
