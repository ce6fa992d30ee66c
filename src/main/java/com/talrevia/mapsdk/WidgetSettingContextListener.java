/*
 * Runs when the Hilt activity base's context becomes available and performs its injection step at
 * most once, guarded by the activity's injectedFlag.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import galtaren.smarterbus.ui.appwidget.WidgetSettingActivity;
import galtaren.smarterbus.ui.appwidget.WidgetSettingActivity_GeneratedInjector;

/**
 * Context-available listener of HiltActivityBase2 (the Hilt base of WidgetSettingActivity): resolves the activity component once;
 * the activity has no injected fields.
 */
public final class WidgetSettingContextListener implements OnContextAvailableListener {
    public final HiltActivityBase2 activity;

    public WidgetSettingContextListener(HiltActivityBase2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltActivityBase2 activity = this.activity;
        // The flag is set before the component is resolved, so later context callbacks skip this
        // block; the cast and the getClass call throw if the component is missing or of another
        // type.
        if (!activity.injectedFlag) {
            activity.injectedFlag = true;
            WidgetSettingActivity_GeneratedInjector injector = (WidgetSettingActivity_GeneratedInjector) activity.generatedComponent();
            WidgetSettingActivity target = (WidgetSettingActivity) activity;
            injector.getClass();
        }
    }
}
