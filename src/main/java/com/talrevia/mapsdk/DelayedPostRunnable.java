/*
 * When run, posts a BalloonAnimationRunnable for the captured balloon to the main looper with zero
 * delay, so it runs on the main thread after messages already queued there.
 */
package com.talrevia.mapsdk;

import android.os.Handler;
import android.os.Looper;

public final class DelayedPostRunnable implements Runnable {
    public final com.skydoves.balloon.Balloon balloon;

    public DelayedPostRunnable(com.skydoves.balloon.Balloon balloon) {
        this.balloon = balloon;
    }

    @Override
    public final void run() {
        new Handler(Looper.getMainLooper())
                .postDelayed(
                        new BalloonAnimationRunnable(balloon),
                        0L);
    }
}
