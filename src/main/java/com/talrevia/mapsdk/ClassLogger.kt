package com.talrevia.mapsdk

import android.util.Log

/**
 * A logger named after a class: log writes the message to logcat under the class's simple name.
 */
class ClassLogger(type: Class<*>) {
    private val tag: String = type.simpleName

    fun log(message: String) {
        Log.d(tag, message)
    }
}
