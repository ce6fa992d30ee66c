/*
 * Runs when the notification activity's context becomes available and does the Hilt component step
 * only once. The activity's injected flag is set on the first call, and later calls return at
 * once. The component is fetched and cast, but nothing is assigned into the activity.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import galtaren.smarterbus.ui.ridealarmnoti.RideOffAlarmNotiActivity;
import galtaren.smarterbus.ui.ridealarmnoti.RideOffAlarmNotiActivity_GeneratedInjector;

/**
 * Context-available listener of HiltActivityBase (the Hilt base of RideOffAlarmNotiActivity): resolves the activity component once;
 * the activity has no injected fields.
 */
public final class RideOffAlarmNotiContextListener implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public RideOffAlarmNotiContextListener(HiltActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltActivityBase activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            // The cast throws ClassCastException unless the activity's component implements the
            // generated injector interface.
            RideOffAlarmNotiActivity_GeneratedInjector injector = (RideOffAlarmNotiActivity_GeneratedInjector) activity.generatedComponent();
            RideOffAlarmNotiActivity target = (RideOffAlarmNotiActivity) activity;
            injector.getClass();
        }
    }
}
