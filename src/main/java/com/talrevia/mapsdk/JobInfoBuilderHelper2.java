/*
 * Sets on a JobInfo builder whether the job requires storage not to be low.
 */
package com.talrevia.mapsdk;

import android.app.job.JobInfo;

public final class JobInfoBuilderHelper2 {
  public static void applyStorageNotLow(JobInfo.Builder jobInfoBuilder, boolean isStorageNotLow) {
    jobInfoBuilder.setRequiresStorageNotLow(isStorageNotLow);
  }
}
