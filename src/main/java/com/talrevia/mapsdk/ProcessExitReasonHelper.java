/*
 * Asks the activity manager for at most one historical exit record under the given name, where pid
 * 0 matches any process.
 */
package com.talrevia.mapsdk;

import android.app.ActivityManager;

import java.util.List;

public final class ProcessExitReasonHelper {
   public static List getHistoricalExitReasons(ActivityManager activityManager, String processName) {
      return activityManager.getHistoricalProcessExitReasons(processName, 0, 1);
   }
}
