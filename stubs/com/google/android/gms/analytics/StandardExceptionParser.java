/* Stand-in for Google Analytics v4's exception parser (play-services-analytics), which no registry serves:
 * the short description of an exception that ExceptionWriter records. */
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.Collection;

public class StandardExceptionParser {
    public StandardExceptionParser(Context context, Collection<String> additionalPackages) {
    }

    /** The exception's class name, its message and where it was thrown, with the thread's name. */
    public String getDescription(String threadName, Throwable t) {
        StackTraceElement[] trace = t.getStackTrace();
        String where = trace.length == 0 ? "" : " (@" + trace[0].getClassName() + ":" + trace[0].getMethodName()
                + ":" + trace[0].getLineNumber() + ")";
        return t.getClass().getSimpleName() + (t.getMessage() == null ? "" : ": " + t.getMessage()) + where
                + " {" + threadName + "}";
    }
}
