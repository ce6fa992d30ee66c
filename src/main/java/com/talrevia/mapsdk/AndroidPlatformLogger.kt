/*
 * Passes the given logger class to its superclass and defines a zero default level constant.
 */
package com.talrevia.mapsdk

import okhttp3.internal.platform.android.b

class AndroidPlatformLogger(loggerClass: Class<*>) : b(loggerClass) {

    companion object {
        const val DEFAULT_LEVEL: Int = 0
    }
}
