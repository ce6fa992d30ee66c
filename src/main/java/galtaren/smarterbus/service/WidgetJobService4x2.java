/*
 * Starts the service given by App.getIntent, ignores any failure, and marks the job finished at
 * once without rescheduling it.
 */
package galtaren.smarterbus.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import galtaren.smarterbus.App;

public class WidgetJobService4x2 extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        try {
            startService(App.getIntent());
        } catch (Exception e) {
        }

        jobFinished(params, false);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
