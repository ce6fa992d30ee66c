/*
 * Sends Ktor client log lines, tagged "Ktor Client", to an i(String, String) method looked up by
 * reflection on the given class. It uses the fallback logger when that method is missing or a call
 * throws.
 */
package com.talrevia.mapsdk

import io.ktor.client.plugins.logging.Logger
import java.lang.reflect.Method

class ReflectiveLogger(
    loggerClass: Class<*>,
    val fallbackLogger: Logger
) : Logger {
    val logMethod: Method?

    init {
        logMethod = try {
            loggerClass.getDeclaredMethod(
                "i",
                String::class.java,
                String::class.java
            )
        } catch (_: Throwable) {
            null
        }
    }

    override fun log(message: String) {
        val method = logMethod
        if (method == null) {
            fallbackLogger.log(message)
            return
        }
        try {
            // With a null receiver, only a static method can succeed.
            method.invoke(null, "Ktor Client", message)
        } catch (_: Throwable) {
            fallbackLogger.log(message)
        }
    }
}
