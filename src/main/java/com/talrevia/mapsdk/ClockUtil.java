/*
 * Returns the calling thread's CPU time in milliseconds from SystemClock.currentThreadTimeMillis
 * and ignores the Clock argument, so the value is neither wall-clock time nor uptime.
 */
package com.talrevia.mapsdk;

import android.os.SystemClock;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.Clock;

public final class ClockUtil {
    @KeepForSdk
    public static long threadTimeMillis(Clock clock) {
        return SystemClock.currentThreadTimeMillis();
    }
}
