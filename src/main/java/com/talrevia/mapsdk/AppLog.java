/*
 * Static logging helpers that write to the Android log under the tag "n1", gated by two volatile
 * switches: logMessage writes only while loggingEnabled is set, and logDebug also needs
 * debugEnabled and logs at DEBUG priority.
 */
package com.talrevia.mapsdk;

import android.util.Log;

import com.android.volley.toolbox.HttpStack;

public abstract class AppLog implements HttpStack {
    public static volatile boolean loggingEnabled = true;
    public static volatile boolean debugEnabled = false;

    public static void logMessage(int priority, Throwable ex, String message, Object ... arguments) {
        if (loggingEnabled) {
            // Formatting runs only when arguments are given, so a message holding a literal
            // percent sign passes through unchanged when there are none.
            if (arguments.length > 0) {
                message = String.format(message, arguments);
            }
            if (ex != null) {
                if (message == null) {
                    message = ex.getMessage();
                }
                // With an exception, its stack trace is added on a new line, and a null message
                // first falls back to the exception's own message.
                message = String.format("%1$s\n%2$s", message, Log.getStackTraceString(ex));
            }
            Log.println(priority, "n1", message);
        }
    }

    public static void logDebug(String message, Object ... arguments) {
        if (debugEnabled) {
            logMessage(Log.DEBUG, null, message, arguments);
        }
    }
}
