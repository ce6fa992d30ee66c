/*
 * Cancels a scheduled future when invoked with a non-null cause; false keeps an already running
 * task from being interrupted.
 */
package com.talrevia.mapsdk

import java.util.concurrent.ScheduledFuture

internal class FutureCancelHandler(private val future: ScheduledFuture<*>) : CancellationHandler() {
    override fun onCancel(cause: Throwable?) {
        if (cause != null) future.cancel(false)
    }

    /**
     * Forwards to onCancel, so both entry points behave the same.
     */
    override fun invoke(cause: Throwable?) {
        onCancel(cause)
    }

    override fun toString(): String = "CancelFutureOnCancel[$future]"
}
