package com.talrevia.mapsdk;

import android.view.View;
import android.view.WindowInsets;

import com.igaworks.ssp.part.interstitial.activity.AdPopcornSSPInterstitialActivity;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // All inset handling is delegated, and its return value is passed on unchanged.
        return AdPopcornSSPInterstitialActivity.b(view, insets);
    }
}
