/*
 * Sets whether a job being built requires the battery not to be low.
 */
package com.talrevia.mapsdk;

import android.app.job.JobInfo;

public final class JobInfoBuilderHelper {
    public static void applyBatteryNotLow(JobInfo.Builder builder, boolean batteryNotLow) {
        builder.setRequiresBatteryNotLow(batteryNotLow);
    }
}
