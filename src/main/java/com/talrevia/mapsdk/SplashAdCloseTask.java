package com.talrevia.mapsdk;

import io.adrop.ads.model.AdropMetricCode;
import io.adrop.ads.splash.AdropSplashAdView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * TimerTask that cancels the splash view's timer and reports a close metric
 * unless the view has already been handled.
 */
public final class SplashAdCloseTask extends TimerTask {
    public final AdropSplashAdView view;

    public SplashAdCloseTask(AdropSplashAdView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        final Timer timer = view.d0;
        if (timer != null) {
            timer.cancel();
        }

        // Cleared even when it was already null, so a later run finds nothing to cancel.
        view.d0 = null;

        // When e0 is set, the timer is still cleared but no CLOSE metric is reported.
        if (view.e0) {
            return;
        }

        view.a(AdropMetricCode.CLOSE, null);
    }
}
