/*
 * Cancellation handler that disposes the held handle; invoke casts its argument to Throwable? and
 * forwards it to onCancel.
 */
package com.talrevia.mapsdk

import kotlinx.coroutines.DisposableHandle

class DisposeOnCancel2(
    val handle: DisposableHandle,
) : BaseRecord() {
    override fun onCancel(cause: Throwable?) {
        handle.dispose()
    }

    override fun invoke(p1: Any?): Any = onCancel(p1 as Throwable?)

}
