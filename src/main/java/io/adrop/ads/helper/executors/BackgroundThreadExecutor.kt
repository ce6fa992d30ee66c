/*
 * Runs suspend tasks as coroutines launched in a scope built from dz4.a(). Anything a task throws
 * goes to the shared exception handler and is logged instead of escaping to the caller.
 */
package io.adrop.ads.helper.executors

import com.talrevia.mapsdk.dz4
import com.talrevia.mapsdk.fs4
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BackgroundThreadExecutor {

    private val logger = fs4(BackgroundThreadExecutor::class.java)

    /**
     * The when only changes the log wording for Error, Exception and other throwables.
     */
    private val exceptionHandler = CoroutineExceptionHandler { context, throwable ->
        when(throwable) {
            is Error -> logger.a("BackgroundThreadExecutor error, $throwable")
            is Exception -> logger.a("BackgroundThreadExecutor exception, $throwable")
            else -> logger.a("BackgroundThreadExecutor throwable $throwable")
        }
    }
    private val scope = CoroutineScope(dz4.a())
    fun execute(runnable: suspend () -> Unit) {
        scope.launch(exceptionHandler) {
            runnable.invoke()
        }
    }
}
