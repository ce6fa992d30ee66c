package com.talrevia.mapsdk;

import android.window.SplashScreenView;

import java.time.Instant;

public final class SplashScreenTimeConverter {

    /**
     * Returns the platform Instant at which the icon animation started. The view must not be null.
     */
    public static Instant getIconAnimationStartTime(SplashScreenView view) {
        return view.getIconAnimationStart();
    }
}
