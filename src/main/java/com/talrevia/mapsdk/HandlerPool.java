/*
 * Shares one PendingItemQueue among count DelayedTaskScheduler instances. Both enqueue and
 * resetAndPost first change the shared queue and then post a ResultDispatchRunnable to every
 * scheduler's handler. A pool built with count 0 has no handlers, so queued items are never
 * posted.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;

public final class HandlerPool {
    public final ArrayList handlers;
    public final PendingItemQueue sharedState;

    public HandlerPool(int count, EmptyStubB2 stub, NetworkLogger logger) {
        // Created before the schedulers so that each scheduler receives the same queue instance.
        this.sharedState = new PendingItemQueue(logger);
        this.handlers = new ArrayList(count);
        int i = 0;
        while (i < count) {
            // Each scheduler gets its index i, from 0 to count - 1, along with the shared queue
            // and stub.
            this.handlers.add(new DelayedTaskScheduler(i, this.sharedState, stub));
            i++;
        }
    }

    public final void resetAndPost() {
        PendingItemQueue pendingItemQueue = this.sharedState;
        // The timestamps are zeroed while the queue's lock is held. Posting happens after the lock
        // is released, so handlers do not start while the loop runs.
        synchronized (pendingItemQueue.lock) {
            ArrayList arrayList = pendingItemQueue.pending;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((RetryPolicy2) arrayList.get(i)).timestamp = 0L;
            }
        }
        ArrayList arrayList2 = this.handlers;
        int size2 = arrayList2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            DelayedTaskScheduler delayedTaskScheduler = (DelayedTaskScheduler) arrayList2.get(i2);
            delayedTaskScheduler.handler.post(new ResultDispatchRunnable(delayedTaskScheduler));
        }
    }

    /**
     * Wraps the task in a RetryPolicy2 tied to the queue's host, adds it, then posts one dispatch
     * runnable per handler. With three handlers, one enqueue posts three runnables.
     */
    public final void enqueue(LockedResultTask taskState) {
        PendingItemQueue pendingItemQueue = this.sharedState;
        pendingItemQueue.getClass();
        pendingItemQueue.enqueue(new RetryPolicy2(taskState, pendingItemQueue.host));
        ArrayList arrayList = this.handlers;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            DelayedTaskScheduler delayedTaskScheduler = (DelayedTaskScheduler) arrayList.get(i);
            delayedTaskScheduler.handler.post(new ResultDispatchRunnable(delayedTaskScheduler));
        }
    }
}
