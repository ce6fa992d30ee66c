/*
 * Records once, on first access, whether java.lang.ClassValue can be loaded.
 */
package com.talrevia.mapsdk

internal object ClassValueSupport {
    val hasClassValue =
        runCatching {
            Class.forName("java.lang.ClassValue")
        }.isSuccess
}
