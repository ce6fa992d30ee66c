/*
 * Static pass-through that adds one content-URI trigger to the given job builder.
 */
package com.talrevia.mapsdk;

import android.app.job.JobInfo;

public final class JobInfoCompat {
   public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
      builder.addTriggerContentUri(uri);
   }
}
