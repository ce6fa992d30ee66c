package com.talrevia.mapsdk;

import android.window.SplashScreenView;

import j$.time.Instant;
import j$.time.TimeConversions;

public final class SplashScreenTimeConverter {

    /**
     * Converts the platform Instant to the desugared j$.time Instant. The view must not be null.
     */
    public static Instant getIconAnimationStartTime(SplashScreenView view) {
        return TimeConversions.convert(view.getIconAnimationStart());
    }
}
