/*
 * Identifies one mutex in a coroutine context, and data-class equality lets nested locking find
 * the element that marks it as held.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.moloco.sdk.internal.utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.MutexImpl

internal data class ReentrantMutexContextKey(
    val mutex: MutexImpl,
) : CoroutineContext.Key<MutexUnlockHandler>
