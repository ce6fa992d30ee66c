/*
 * Runs queued RetryPolicy2 tasks on its own HandlerThread. processQueue repeatedly takes, under
 * the queue lock, the due task with the lowest priority rank and runs it after the lock is
 * released. A task whose attempt() returns 2 is requeued with a growing delay. When nothing is
 * due, the earliest future timestamp is used to post a DeferredStartRunnable; nextWakeTime records
 * the pending post so a later wake-up is not posted on top of an earlier one.
 */
package com.talrevia.mapsdk;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;

public final class DelayedTaskScheduler
{
    public final Handler handler;
    public final HandlerThread handlerThread;
    public final PendingItemQueue pendingQueue;
    public final Scheduler2 clock;
    public Long nextWakeTime;
    
    public DelayedTaskScheduler(final int i, final PendingItemQueue pendingQueue, final Scheduler2 clock) {
        final String name = DelayedTaskScheduler.class.getName();
        final StringBuilder builder = new StringBuilder().append(name);
        // The thread name is the class name, a colon, then i, for example
        // "...DelayedTaskScheduler:3".
        final String threadName = builder.append(":").append(i).toString();
        this.nextWakeTime = null;
        this.pendingQueue = pendingQueue;
        this.clock = clock;
        (this.handlerThread = new HandlerThread(threadName)).start();
        // The thread is started before this line because getLooper returns null for a thread that
        // has not been started.
        this.handler = new Handler(this.handlerThread.getLooper());
    }
    
    // Maps a priority value to its rank; a lower rank is served first.
    private static int priorityRank(final int priority) {
        // Priorities 1 and 2 share rank 1, so between them the item found first in the list wins.
        if (priority == 1 || priority == 2) {
            return 1;
        }
        if (priority == 3) {
            return 2;
        }
        if (priority == 4) {
            return 5;
        }
        if (priority == 5) {
            return 6;
        }
        // Any priority other than 1 to 5 throws NullPointerException, and that exception leaves
        // processQueue.
        throw null;
    }
    
    /**
     * Passing true forgets the recorded wake-up, so the next idle pass posts a fresh one even if
     * its time is later.
     */
    public static void processQueue(final DelayedTaskScheduler delayedTaskScheduler, final boolean clearWakeTime) {
        if (clearWakeTime) {
            delayedTaskScheduler.nextWakeTime = null;
        }
        while (true) {
            final long currentTimeMillis = System.currentTimeMillis();
            NextTaskResult nextTaskResult = null;
            final PendingItemQueue pendingQueue = delayedTaskScheduler.pendingQueue;
            synchronized (pendingQueue.lock) {
                if (!pendingQueue.items.isEmpty()) {
                    final ArrayList<RetryPolicy2> items = pendingQueue.items;
                    final int size = items.size();
                    RetryPolicy2 best = null;
                    for (int i = 0; i < size; ++i) {
                        final RetryPolicy2 candidate = items.get(i);
                        // A task is due when its timestamp is at or before now. The strict < keeps
                        // the earliest equal-ranked candidate; for example, due priorities 3 (rank
                        // 2) and 1 (rank 1) choose the priority-1 task.
                        if (candidate.timestamp <= currentTimeMillis && (best == null || priorityRank(candidate.loader.priority) < priorityRank(best.loader.priority))) {
                            best = candidate;
                        }
                    }
                    if (best != null) {
                        pendingQueue.items.remove(best);
                    }
                    if (best != null) {
                        nextTaskResult = new NextTaskResult(best, 0L);
                    }
                    else {
                        // When nothing is due, the wake time is the smallest timestamp; for
                        // timestamps now+5000 and now+2000 it is now+2000.
                        long timestamp = ((RetryPolicy2)pendingQueue.items.get(0)).timestamp;
                        final ArrayList<RetryPolicy2> allItems = pendingQueue.items;
                        for (int size2 = allItems.size(), j = 0; j < size2; ++j) {
                            timestamp = Math.min(timestamp, allItems.get(j).timestamp);
                        }
                        nextTaskResult = new NextTaskResult(null, timestamp);
                    }
                }
            }
            // A null result means the queue was empty, so the loop ends without posting anything.
            if (nextTaskResult == null) {
                delayedTaskScheduler.handlerThread.getId();
            }
            else {
                final RetryPolicy2 task = nextTaskResult.task;
                if (task != null) {
                    delayedTaskScheduler.handlerThread.getId();
                    // Any result other than 2 goes straight on to the next due task without
                    // requeueing.
                    if (task.attempt() != 2) {
                        continue;
                    }
                    // Requeue with an exponentially growing delay.
                    task.timestamp = (60000L << task.attempts) + currentTimeMillis;
                    // The delay uses the count before it is incremented: 0 gives 60000 ms, 1 gives
                    // 120000 ms, and 3 gives 480000 ms.
                    ++task.attempts;
                    delayedTaskScheduler.pendingQueue.enqueue(task);
                    continue;
                }
                else {
                    final long wakeTime = nextTaskResult.wakeTime;
                    delayedTaskScheduler.handlerThread.getId();
                    final Long nextWakeTime = delayedTaskScheduler.nextWakeTime;
                    // An existing post at or before this wake time already covers it, so no second
                    // post is made.
                    if (nextWakeTime != null && nextWakeTime <= wakeTime) {
                        delayedTaskScheduler.handlerThread.getId();
                    }
                    else {
                        delayedTaskScheduler.handlerThread.getId();
                        delayedTaskScheduler.nextWakeTime = wakeTime;
                        // A wake time already in the past is clamped to a delay of 0.
                        delayedTaskScheduler.handler.postDelayed(new DeferredStartRunnable(delayedTaskScheduler), Math.max(wakeTime - currentTimeMillis, 0L));
                    }
                }
            }
            // Reached only after the empty or idle handling; a task that ran always continues the
            // loop instead.
            break;
        }
    }
}
