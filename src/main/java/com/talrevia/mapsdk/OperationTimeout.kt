/*
 * Chooses a timeout by the calling thread: 4000 ms on the main thread and Long.MAX_VALUE on any
 * other thread.
 */
package com.talrevia.mapsdk

import java.util.concurrent.TimeUnit

class OperationTimeout {
    /** Bounded on the main thread, unbounded elsewhere. */
    val timeout: Long
        get() {
            if (android.os.Looper.getMainLooper().thread == Thread.currentThread()) {
                return OPERATION_TIMEOUT
            }
            return Long.MAX_VALUE
        }

    companion object {
        /**
         * 4 seconds converted to 4000 milliseconds.
         */
        private val OPERATION_TIMEOUT = TimeUnit.SECONDS.toMillis(4L)
    }
}
