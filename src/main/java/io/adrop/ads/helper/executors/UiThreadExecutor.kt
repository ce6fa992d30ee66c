/*
 * Runs Runnables on the thread of the wrapped Handler's Looper: inline when already on that
 * thread, posted otherwise. Every Handler call is wrapped so Exceptions and Errors are logged
 * rather than thrown.
 */
package io.adrop.ads.helper.executors

import android.os.Handler
import com.talrevia.mapsdk.fs4
import java.util.concurrent.Executor

internal class UiThreadExecutor(private val handler: Handler): Executor {

    private val logger = fs4(UiThreadExecutor::class.java)

    fun cancel(command: Runnable) {
        runSafely { handler.removeCallbacks(command) }
    }

    fun executeAsync(command: Runnable, delay: Long) {
        runSafely { handler.postDelayed(command, delay) }
    }

    fun runSafely(function: () -> Unit) {
        try {
            function()
        } catch (e: Exception) {
            logger.a("uiThreadExecutor exception, $e")
        } catch (e: Error) {
            logger.a("uiThreadExecutor error, $e")
        }
    }

    override fun execute(command: Runnable) {
        runSafely {
            // Inline runs happen inside runSafely, so the command's own failures are logged;
            // posted commands run later, outside it.
            if (handler.looper.isCurrentThread) {
                command.run()
            } else {
                val delay = 0L
                if (delay > 0) {
                    executeAsync(command, delay)
                } else {
                    runSafely { handler.post(command) }
                }
            }
        }
    }

}
