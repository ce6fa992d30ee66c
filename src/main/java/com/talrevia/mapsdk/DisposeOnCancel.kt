/*
 * Cancellation handler that disposes the wrapped DisposableHandle once cancelled; invoke forwards
 * to onCancel, and the cause is never used.
 */
package com.talrevia.mapsdk

import kotlinx.coroutines.DisposableHandle

internal class DisposeOnCancel(
        private val handle: DisposableHandle
) : CancellationHandler() {

    override fun onCancel (cause: Throwable?) {
        handle.dispose()
    }

    override fun invoke(cause: Throwable?) {
        onCancel(cause)
    }

    override fun toString(): String = "DisposeOnCancel[$handle]"
}
