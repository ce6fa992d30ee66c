/*
 * Runnable that, when run, calls DelayedTaskScheduler.processQueue for the captured scheduler with
 * the flag set to true.
 */
package com.talrevia.mapsdk;

public final class DeferredStartRunnable implements Runnable {
    public final DelayedTaskScheduler scheduler;

    public DeferredStartRunnable(DelayedTaskScheduler delayedTaskScheduler) {
        this.scheduler = delayedTaskScheduler;
    }

    @Override
    public final void run() {
        DelayedTaskScheduler.processQueue(this.scheduler, true);
    }
}
