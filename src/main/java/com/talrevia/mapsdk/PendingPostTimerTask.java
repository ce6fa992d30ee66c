/*
 * Timer task that, under the scheduler's lock, asks the tracker for its live items, then cancels
 * and clears the timer once none remain. Any live items are posted to the scheduler's handler as a
 * single batch.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;
import java.util.TimerTask;

public final class PendingPostTimerTask extends TimerTask {
    public final DelayedTaskScheduler2 timerOwner;

    public PendingPostTimerTask(DelayedTaskScheduler2 scheduler) {
        this.timerOwner = scheduler;
    }

    @Override
    public final void run() {
        ArrayList liveItems;
        DelayedTaskScheduler2 scheduler = this.timerOwner;
        synchronized (scheduler.lock) {
            CollapsingInsetsListener collapsingInsetsListener = scheduler.tracker;
            ArrayList arrayList = new ArrayList();
            collapsingInsetsListener.collectLive(arrayList);
            liveItems = arrayList;
            // The timer stops itself only on a run that finds no live items, and only while a
            // timer is still set.
            if (scheduler.timer != null && arrayList.isEmpty()) {
                scheduler.timer.cancel();
                scheduler.timer = null;
            }
        }
        // The post happens after the lock is released, and a run with no live items posts nothing.
        if (!liveItems.isEmpty()) {
            scheduler.handler.post(new BatchDispatchRunnable(liveItems));
        }
    }
}
