/*
 * Each method makes exactly one builder call: it either marks a JobInfo job as expedited or sets
 * the height of a track change event.
 */
package com.talrevia.mapsdk;

import android.app.job.JobInfo;
import android.media.metrics.TrackChangeEvent;

/**
 * Static wrappers around newer platform builder methods.
 */
public final class JobInfoUtils {

    public static void setExpedited(JobInfo.Builder jobInfoBuilder) {
        jobInfoBuilder.setExpedited(true);
    }

    public static void setTrackHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

}
