package com.talrevia.mapsdk

import java.util.ServiceLoader
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Provides exception handler instances using [ServiceLoader],
 * see [CoroutineExceptionHandler] docs for notes about discovery mechanism.
 */
internal object ExceptionHandlerLoader {

    /**
     * Handlers are loaded once when the object initializes; the list does not change afterwards.
     */
    @JvmField
    val EXCEPTION_HANDLERS: Collection<CoroutineExceptionHandler> = ServiceLoader.load(
        CoroutineExceptionHandler::class.java,
        CoroutineExceptionHandler::class.java.classLoader
    ).iterator().asSequence().toList()
}
