package com.talrevia.mapsdk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException

// 코틀린 코루틴 예외 전파 메커니즘과 직결된 유틸리티입니다.
// 핸들러들을 순회하며 예외를 먹이고, 예외가 새어나갈 경우 처리를 도와줍니다.
object CoroutineExceptionUtil {

    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        // Every loaded handler is called, and one that throws does not stop the rest.
        for (handler in ExceptionHandlerLoader.exceptionHandlers) {
            try {
                handler.handleException(context, exception)
            } catch (throwable: Throwable) {
                // Use the specified handler, but if it fails, propagate its exception as a suppressed one
                val result = if (exception === throwable) exception else RuntimeException("Exception while trying to handle coroutine exception", throwable).apply { addSuppressed(exception) }

                Thread.currentThread().apply { uncaughtExceptionHandler.uncaughtException(this, result) }
            }
        }

        try {
            // Attaches the context as a suppressed diagnostic. Any failure while attaching is
            // ignored.
            exception.addSuppressed(DiagnosticCoroutineContextException(context))
        } catch (throwable: Throwable) {
            // Ignore it and just report the original
        }

        // The original exception always reaches the thread's uncaught handler, even after the
        // handlers ran.
        Thread.currentThread().apply { uncaughtExceptionHandler.uncaughtException(this, exception) }
    }
}
