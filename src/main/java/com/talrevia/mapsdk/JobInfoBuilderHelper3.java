package com.talrevia.mapsdk;

import android.app.job.JobInfo;

/**
 * A class to help with {@link android.app.job.JobScheduler} builder's methods.
 */
public final class JobInfoBuilderHelper3 {

  /**
   * Changes the passed builder in place; this builder method needs API level 28.
   */
  public static void setForegroundImportant(JobInfo.Builder builder) {
    builder.setImportantWhileForeground(true);
  }
}
