/*
 * Logs messages under the fixed tag "FirebaseCrashlytics" through one shared instance, gating
 * every call on isLoggable.
 */
package com.talrevia.mapsdk;

import android.util.Log;

public final class CrashlyticsLogger {
    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();

    /**
     * INFO and higher always pass, so warnings are always written; DEBUG and VERBOSE pass only
     * when Log.isLoggable reports that level enabled for the tag.
     */
    public final boolean isLoggable(int level) {
        return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public final void logDebug(String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public final void logVerbose(String message) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public final void logWarning(String message, Exception exc) {
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, exc);
        }
    }
}
