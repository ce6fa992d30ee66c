package com.talrevia.mapsdk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceActivity_GeneratedInjector;

/**
 * Runs Hilt injection for ui.recommendedplace.RecommendedPlaceActivity (HiltViewBindingActivity2)
 * once, when its context becomes available.
 */
public final class HiltContextAvailableListener implements OnContextAvailableListener {
    public final HiltViewBindingActivity2<?> activity;

    public HiltContextAvailableListener(HiltViewBindingActivity2<?> activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltViewBindingActivity2<?> activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            // the injector has no members to set
            ((RecommendedPlaceActivity_GeneratedInjector) activity.generatedComponent()).getClass();
        }
    }
}
