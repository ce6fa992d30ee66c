/*
 * A Runnable that hands a stored timestamp and message to a member of the Crashlytics core, unless
 * the core's uncaught exception handler reports that it is busy.
 */
package com.talrevia.mapsdk;

import com.google.firebase.crashlytics.internal.common.CrashlyticsUncaughtExceptionHandler;

public final class CrashlyticsTask implements Runnable {
    public final TaskDispatcher dispatcher;
    public final long timestamp;
    public final String message;

    public CrashlyticsTask(TaskDispatcher taskDispatcher, long timestamp, String message) {
        this.dispatcher = taskDispatcher;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The core and its handler are read when the task runs, not when it is built, so a handler
        // set after construction can still block the write.
        com.google.firebase.crashlytics.internal.common.d crashlyticsCore = this.dispatcher.core;
        CrashlyticsUncaughtExceptionHandler crashlyticsUncaughtExceptionHandler = crashlyticsCore.n;
        // Skip writing while an uncaught exception is being handled
        if (crashlyticsUncaughtExceptionHandler != null && crashlyticsUncaughtExceptionHandler.e.get()) {
            return;
        }
        long timestamp = this.timestamp;
        String message = this.message;
        // Both values are fixed at construction, so the task writes the same pair each time it
        // runs.
        crashlyticsCore.i.c(timestamp, message);
    }
}
