/*
 * Fetches every recorded exit reason for the caller's own package; a null package, pid 0 and max 0
 * mean all of them.
 */
package com.talrevia.mapsdk;

import android.app.ActivityManager;

import java.util.List;

final public class ProcessExitReasonHelper2 {
    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
