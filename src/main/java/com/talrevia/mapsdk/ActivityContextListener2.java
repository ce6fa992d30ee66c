/*
 * Listener that performs field injection for a UIMainActivity once its context becomes available,
 * through the component the activity itself supplies.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import galtaren.smarterbus.ui.UIMainActivity;
import galtaren.smarterbus.ui.UIMainActivity_GeneratedInjector;

public final class ActivityContextListener2 implements OnContextAvailableListener {
    public final HiltActivity activity;

    public ActivityContextListener2(HiltActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        HiltActivity activity = this.activity;
        // The injected flag makes every later context callback skip this block, so injection runs
        // only once per activity instance.
        if (!activity.injected) {
            activity.injected = true;
            ((UIMainActivity_GeneratedInjector) activity.generatedComponent()).inject((UIMainActivity) activity);
        }
    }
}
