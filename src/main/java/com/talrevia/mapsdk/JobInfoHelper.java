/*
 * Sets the longest delay, in milliseconds, before a content-triggered job runs after its content
 * changes.
 */
package com.talrevia.mapsdk;

import android.app.job.JobInfo;

public final class JobInfoHelper {
    public static void applyTriggerMaxDelay(JobInfo.Builder builder, long maxDelayMillis) {
        builder.setTriggerContentMaxDelay(maxDelayMillis);
    }
}
