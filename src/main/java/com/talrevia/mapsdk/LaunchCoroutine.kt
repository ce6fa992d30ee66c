/*
 * Runs a suspend block as a coroutine with this object as both receiver and completion. The
 * continuation is created unintercepted at construction and is only started in onStart.
 */
package com.talrevia.mapsdk

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

import kotlinx.coroutines.CoroutineScope

class LaunchCoroutine(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit):
    BaseCoroutine(context, true, false) {
    val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(receiver = this, completion = this)
    override fun onStart() {
        continuation.startCancellable(this)
    }
}
