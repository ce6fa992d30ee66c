/*
 * Coroutine whose completion wakes the thread parked waiting for its result, unless completion
 * runs on that same thread, which is then not parked; the event loop is only held here.
 */
package com.talrevia.mapsdk

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
class BlockingCoroutine<T>(
    parentContext: CoroutineContext,
    val thread: Thread,
    val eventLoop: EventLoop?
) : AbstractCoroutine<T>(parentContext, true, true) {
    protected override fun afterCompletion(state: Any?) {
        // wake up blocked thread
        if (Thread.currentThread() != thread)
            LockSupport.unpark(thread)
    }
}
