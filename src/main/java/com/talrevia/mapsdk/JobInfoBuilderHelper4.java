/*
 * Static helper that sets a JobInfo builder's content-update trigger delay, in milliseconds.
 */
package com.talrevia.mapsdk;

import android.app.job.JobInfo;

public final class JobInfoBuilderHelper4 {
    public static void setContentUpdateDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentUpdateDelay(delay);
    }
}
