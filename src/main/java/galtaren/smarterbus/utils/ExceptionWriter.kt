/*
 * Installs a process-wide crash recorder. The new default handler writes a description and the
 * full cause chain to the app's crash log, but only when storage permission is granted. It then
 * passes the exception to the handler that was set before, so existing crash handling still runs.
 * Each call wraps the current handler again.
 */
package galtaren.smarterbus.utils

import android.content.Context
import com.google.android.gms.analytics.StandardExceptionParser
import java.io.PrintWriter
import java.io.StringWriter
import galtaren.smarterbus.App
import galtaren.smarterbus.managers.PermissionManager

object ExceptionWriter {

    /** Records each uncaught exception, then hands it on to the handler set before. */
    fun setExceptionHandler(context: Context) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            handleUncaughtException(context, thread, e)
            previous?.uncaughtException(thread, e)
        }
    }

    private fun handleUncaughtException(context: Context, thread: Thread, e: Throwable) {
        if (PermissionManager.hasStoragePermission(context)) {
            App.writeCrashLog(StandardExceptionParser(context, null).getDescription(Thread.currentThread().name, e), getStackTrace(e))
        }
    }

    private fun getStackTrace(t: Throwable?): String {
        val sr = StringWriter()
        var throwable = t
        val pw = PrintWriter(sr)
        // Walks the cause chain, printing each throwable's trace into the same buffer.
        while (throwable != null) {
            throwable.printStackTrace(pw)
            throwable = throwable.cause
        }
        val stack = sr.toString()
        pw.close()
        return stack
    }
}
