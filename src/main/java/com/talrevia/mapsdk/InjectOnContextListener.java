package com.talrevia.mapsdk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import galtaren.smarterbus.ui.timetable.TimetableActivity;
import galtaren.smarterbus.ui.timetable.TimetableActivity_GeneratedInjector;

/**
 * Runs injection setup when the activity context becomes available, guarded by the activity's
 * injected flag.
 */
public final class InjectOnContextListener implements OnContextAvailableListener {
    public final TimetableActivityBase activity;

    public InjectOnContextListener(TimetableActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        TimetableActivityBase activityBase = this.activity;
        if (activityBase.injected) {
            return;
        }
        // The flag is set before the component is fetched, so later callbacks return early even if
        // the code below throws.
        activityBase.injected = true;
        // Both casts throw ClassCastException if the component or the activity is not the
        // timetable type.
        TimetableActivity_GeneratedInjector injector = (TimetableActivity_GeneratedInjector) activityBase.generatedComponent();
        TimetableActivity timetableActivity = (TimetableActivity) activityBase;
    }
}
