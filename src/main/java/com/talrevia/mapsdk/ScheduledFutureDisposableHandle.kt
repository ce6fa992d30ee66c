/*
 * Adapts a ScheduledFuture to a coroutine DisposableHandle. dispose cancels without interrupting a
 * task that is already running, and toString shows the wrapped future.
 */
package com.talrevia.mapsdk

import kotlinx.coroutines.DisposableHandle
import java.util.concurrent.ScheduledFuture

internal class ScheduledFutureDisposableHandle(private val future: ScheduledFuture<*>) :
    DisposableHandle {
    override fun dispose() {
        future.cancel(false)
    }

    override fun toString(): String = "DisposableFutureHandle[$future]"
}
