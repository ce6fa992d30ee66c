/*
 * Runs when the activity's context becomes available and performs its Hilt setup once. The
 * listener shares the injected flag with the activity. It takes the generated component as
 * AirMeasureActivity's injector, and it casts the activity to AirMeasureActivity.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import galtaren.smarterbus.ui.air.AirMeasureActivity;
import galtaren.smarterbus.ui.air.AirMeasureActivity_GeneratedInjector;

/**
 * Context-available listener of BaseHiltActivity2 (the Hilt base of AirMeasureActivity): resolves the activity component once;
 * the activity has no injected fields.
 */
public final class AirMeasureContextListener implements OnContextAvailableListener {
    public final BaseHiltActivity2 activity;

    public AirMeasureContextListener(BaseHiltActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltActivity2 activity = this.activity;
        // The flag keeps later context-available calls on the same activity from repeating the
        // setup.
        if (!activity.injected) {
            activity.injected = true;
            AirMeasureActivity_GeneratedInjector injector = (AirMeasureActivity_GeneratedInjector) activity.generatedComponent();
            // An activity of any other class throws ClassCastException here.
            AirMeasureActivity target = (AirMeasureActivity) activity;
            injector.getClass();
        }
    }
}
