package com.talrevia.mapsdk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import galtaren.smarterbus.ui.web.SimpleWebViewActivity_GeneratedInjector;

/**
 * Runs Hilt injection for the activity on HiltBaseActivity (SimpleWebViewActivity) once, when its
 * context becomes available.
 */
public final class ContextAvailableInjector implements OnContextAvailableListener {
    public final HiltBaseActivity<?> activity;

    public ContextAvailableInjector(HiltBaseActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity<?> activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            // the injector has no members to set
            ((SimpleWebViewActivity_GeneratedInjector) activity.generatedComponent()).getClass();
        }
    }
}
