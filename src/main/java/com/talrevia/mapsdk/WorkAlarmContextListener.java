/*
 * Context-available callback that runs the injection step for a WorkAlarmActivityBase at most
 * once. The first call flips injected, fetches the generated component and casts it and the
 * activity to the WorkAlarmActivity types.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import galtaren.smarterbus.ui.commutealarm.WorkAlarmActivity;
import galtaren.smarterbus.ui.commutealarm.WorkAlarmActivity_GeneratedInjector;

public final class WorkAlarmContextListener implements OnContextAvailableListener {

    public final WorkAlarmActivityBase activity;

    public WorkAlarmContextListener(WorkAlarmActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        WorkAlarmActivityBase activity = this.activity;
        // The flag is set before the component is fetched, so later callbacks skip this block even
        // if fetching throws.
        if (!activity.injected) {
            activity.injected = true;
            WorkAlarmActivity_GeneratedInjector injector = (WorkAlarmActivity_GeneratedInjector) activity.generatedComponent();
            // The activity must be a WorkAlarmActivity, or this cast throws ClassCastException.
            WorkAlarmActivity workAlarmActivity = (WorkAlarmActivity) activity;
            injector.getClass();
        }

    }
}
