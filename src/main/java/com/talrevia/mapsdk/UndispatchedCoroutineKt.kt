/*
 * Runs a suspend block straight in the caller's frame while this context's thread-local elements
 * are installed. The Suppress annotation lets the file call kotlinx.coroutines internal functions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrevia.mapsdk

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

/**
 * Installs the thread context of this [CoroutineContext], invokes [block] without dispatch
 * and restores the previous thread context afterwards.
 */
suspend fun <T, V> CoroutineContext.withUndispatchedContext(value: V, countOrElement: Any, block: suspend (value: V) -> T): T =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val oldValue = updateThreadContext(this, countOrElement)
        try {
            block.startCoroutineUninterceptedOrReturn(value, ContextWrappedContinuation(continuation, this))
        } finally {
            // The finally block restores the previous thread state whether the block returns,
            // suspends or throws.
            restoreThreadContext(this, oldValue)
        }
    }
