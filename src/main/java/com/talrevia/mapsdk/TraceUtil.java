/*
 * Begins and ends named systrace sections, and does nothing below API 18, where android.os.Trace
 * is unavailable. Calls must be paired.
 */
package com.talrevia.mapsdk;

import android.os.Trace;

@Deprecated
public final class TraceUtil {
    public static void beginTrace(String sectionName) {
        if (android.os.Build.VERSION.SDK_INT >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    public static void endTrace() {
        if (android.os.Build.VERSION.SDK_INT >= 18) {
            Trace.endSection();
        }
    }
}
