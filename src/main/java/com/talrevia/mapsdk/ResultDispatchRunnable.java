/*
 * Runnable that calls DelayedTaskScheduler.processQueue on the captured scheduler, passing false
 * as the second argument.
 */
package com.talrevia.mapsdk;

public final class ResultDispatchRunnable implements Runnable {

    public final DelayedTaskScheduler target;

    public ResultDispatchRunnable(DelayedTaskScheduler delayedTimer) {
        target = delayedTimer;
    }

    @Override
    public final void run() {
        DelayedTaskScheduler.processQueue(target, false);
    }

}
