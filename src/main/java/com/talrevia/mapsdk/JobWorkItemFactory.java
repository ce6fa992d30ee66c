/*
 * Wraps an Intent in a new JobWorkItem, a platform class available from API 26.
 */
package com.talrevia.mapsdk;

import android.app.job.JobWorkItem;
import android.content.Intent;

public final class JobWorkItemFactory {
    public static JobWorkItem newWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }
}
