/*
 * Runs the Hilt injection step for an EventActivity host once, when the host's context becomes
 * available.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import galtaren.smarterbus.ui.event.EventActivity;
import galtaren.smarterbus.ui.event.EventActivity_GeneratedInjector;

public final class EventActivityInjectorListener implements OnContextAvailableListener {
    public final BaseHiltActivity host;

    public EventActivityInjectorListener(BaseHiltActivity baseHiltActivity) {
        this.host = baseHiltActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        BaseHiltActivity baseHiltActivity = this.host;
        // The flag is set before the component is fetched, so any context callback after the first
        // does nothing.
        if (!baseHiltActivity.injected) {
            baseHiltActivity.injected = true;
            // Both casts throw ClassCastException if the host's component, or the host itself, is
            // not the EventActivity type.
            EventActivity_GeneratedInjector injector = (EventActivity_GeneratedInjector) baseHiltActivity.generatedComponent();
            EventActivity activity = (EventActivity) baseHiltActivity;
            injector.getClass();
        }
    }
}
