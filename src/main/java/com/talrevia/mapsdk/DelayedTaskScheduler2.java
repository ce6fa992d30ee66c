/*
 * Bundles state for delayed work: a lock object, a Handler that posts to the main thread, a fixed
 * 200 ms delay, an insets listener and a Timer.
 */
package com.talrevia.mapsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;

public final class DelayedTaskScheduler2 {

    public final Object lock = new Object();
    public final Handler handler;
    public final long delayMillis;
    public final CollapsingInsetsListener tracker;
    /**
     * The only non-final field; it starts null.
     */
    public Timer timer;

    public DelayedTaskScheduler2() {
        handler = new Handler(Looper.getMainLooper());
        delayMillis = 200;
        tracker = new CollapsingInsetsListener();
        timer = null;
    }
}
