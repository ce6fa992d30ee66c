/*
 * TimerTask that calls one no-argument method on the stored splash ad activity each time it fires.
 * When scheduled on a java.util.Timer, it runs on that timer's thread.
 */
package com.talrevia.mapsdk;

import io.adrop.ads.splash.AdropSplashAdActivity;

import java.util.TimerTask;

public final class SplashTimerTask extends TimerTask {
    public final AdropSplashAdActivity activity;

    public SplashTimerTask(AdropSplashAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.l();
    }
}
