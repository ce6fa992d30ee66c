/*
 * Acts as a coroutine exception handler that logs each uncaught exception at error level to the
 * image loader's logger.
 */
package com.talrevia.mapsdk

import android.util.Log
import coil.RealImageLoader
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(val imageLoader: RealImageLoader) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The safe call means nothing is logged when the logger is null.
        imageLoader.logger?.log("CoroutineErrorHandler", Log.ERROR, null, exception)
    }
}
