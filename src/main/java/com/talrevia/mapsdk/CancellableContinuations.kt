/*
 * Obtains a cancellable continuation for a suspending call, reusing the one parked in a
 * ReusableContinuation when possible. A plain continuation always gets a new d built with argument
 * 1. For a ReusableContinuation, the loop claims the reusable slot by swapping in claimedMarker.
 * An empty slot is just marked and nothing is reused, a parked d is taken by compare-and-set, and
 * a marker or Throwable makes the loop read again. A claimed d is reset and returned unless it
 * completed with a handler; then m() is called on it and a new d built with argument 2 is
 * returned.
 */
package com.talrevia.mapsdk

import kotlin.coroutines.Continuation

object CancellableContinuations {

    /**
     * Reuses the cancellable continuation held by a [ReusableContinuation] when it can be reset,
     * otherwise creates a new one.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> cancellableContinuationOf(continuation: Continuation<T>): kotlinx.coroutines.d<T> {
        if (continuation !is ReusableContinuation<*>) {
            return kotlinx.coroutines.d(1, continuation)
        }
        val updater = ReusableContinuation.reusableStateUpdater
        var claimed: kotlinx.coroutines.d<*>? = null
        claim@ while (true) {
            val state = updater.get(continuation)
            val marker = ReusableContinuationSymbols.claimedMarker
            if (state == null) {
                updater.set(continuation, marker)
                claimed = null
                break
            }
            if (state is kotlinx.coroutines.d<*>) {
                // If the compare-and-set fails while the slot still holds the same d, it is
                // retried; once the slot changes, the outer loop rereads it.
                do {
                    if (updater.compareAndSet(continuation, state, marker)) {
                        claimed = state
                        break@claim
                    }
                } while (updater.get(continuation) === state)
                continue
            }
            if (state !== marker && state !is Throwable) {
                throw IllegalStateException("Inconsistent state $state")
            }
        }
        if (claimed != null) {
            val stateUpdater = kotlinx.coroutines.d.f0
            val state = stateUpdater.get(claimed)
            var reusable: kotlinx.coroutines.d<T>? = null
            if (state is CompletedState && state.handler != null) {
                claimed.m()
            } else {
                // Reset the decision and state so the continuation can be used again.
                kotlinx.coroutines.d.e0.set(claimed, 536870911)
                stateUpdater.set(claimed, ActiveStates.ACTIVE)
                reusable = claimed as kotlinx.coroutines.d<T>
            }
            if (reusable != null) {
                return reusable
            }
        }
        return kotlinx.coroutines.d(2, continuation)
    }
}
