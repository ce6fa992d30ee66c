package com.talrevia.mapsdk

import android.util.Log

/**
 * Error reporter of the app's coroutines and data loads, written from its callers: log(t) records a
 * caught throwable (here in the log) without rethrowing it.
 */
object ThrowableLogger {
    @JvmStatic
    fun log(t: Throwable) {
        Log.e("ThrowableLogger", t.message, t)
    }
}
