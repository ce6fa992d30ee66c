/*
 * Holds a listener, a cancellable callback, a main-looper Handler, and timing values: a deadline
 * ten seconds after construction and a one-second interval. tryCancel uses lock to decide between
 * a cancel and a finished state.
 */
package com.talrevia.mapsdk;

import android.os.Handler;
import android.os.Looper;

public final class TimeoutGuard {
    public final Scheduler2 listener;
    public AdTimeSource callback;

    public final Handler handler;
    public final long deadline;
    public final long interval;
    public final Object lock = new Object();
    public boolean finished = false;

    public TimeoutGuard(Scheduler2 listener, AdTimeSource callback) {
        this.listener = listener;
        // The deadline is wall-clock time, so a change to the device clock shifts it.
        this.deadline = System.currentTimeMillis() + 10000L;
        this.interval = 1000L;
        this.handler = new Handler(Looper.getMainLooper());
        this.callback = callback;
    }

    /**
     * Returns false once finished is set. Otherwise it drops the callback and returns true, and
     * repeated calls keep returning true.
     */
    public final boolean tryCancel() {
        synchronized (this.lock) {
            if (this.finished) {
                return false;
            }

            this.callback = null;
            return true;
        }
    }
}
