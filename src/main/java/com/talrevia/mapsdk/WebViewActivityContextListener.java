package com.talrevia.mapsdk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import galtaren.smarterbus.ui.web.WebViewActivity_GeneratedInjector;

/**
 * Runs Hilt injection for ui.web.WebViewActivity (WebViewActivityBase) once, when its context
 * becomes available.
 */
public final class WebViewActivityContextListener implements OnContextAvailableListener {
    public final WebViewActivityBase<?> activity;

    public WebViewActivityContextListener(WebViewActivityBase<?> activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        WebViewActivityBase<?> activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            // the injector has no members to set
            ((WebViewActivity_GeneratedInjector) activity.generatedComponent()).getClass();
        }
    }
}
