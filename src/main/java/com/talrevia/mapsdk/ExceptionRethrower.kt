package com.talrevia.mapsdk

import io.ktor.utils.io.tryCopyException

internal object ExceptionRethrower {
    // Throws a copy of the exception if one can be made, else the exception itself.
    @JvmStatic
    fun Throwable.rethrow() {
        // A failure while copying is dropped, so the original is thrown instead.
        val copy = try {
            tryCopyException(this, this)
        } catch (e: Throwable) {
            null
        }
        throw copy ?: this
    }
}
