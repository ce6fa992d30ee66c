/*
 * Hands a tracker's source to each task listening on it. A task with no sources yet is first
 * pushed to the front of the owner's queue for its requester's priority. The source then moves
 * from the task's pending set to the end of its sources, and the owner schedules the tracker's
 * next step.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;

public final class DownloadQueueRunnable implements Runnable {

    public final AuxiliaryResourceDownloadManager owner;
    public final DownloadRequestTracker request;

    public DownloadQueueRunnable(AuxiliaryResourceDownloadManager owner, DownloadRequestTracker tracker) {
        this.owner = owner;
        request = tracker;
    }

    @Override
    public final void run() {
        DownloadRequestTracker tracker = request;
        ArrayList listeners = tracker.listeners;
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            DownloadTask task = (DownloadTask) listeners.get(i);
            // This is checked before the source is added, so a task is queued only when it gets
            // its first source.
            if (task.sources.isEmpty()) {
                // queue the task by its requester's priority
                DownloadRequester requester = task.requester;
                int priority = requester.priority;
                int ordinal = DownloadPriorities.ordinal(priority);
                DownloadQueue queue;
                // Ordinal 0 picks the primary queue and 1 the secondary. Any other ordinal throws,
                // naming priority 1 as LOADED and 2 as PLAYING, and any other priority throws a
                // NullPointerException.
                if (ordinal == 0) {
                    queue = owner.primaryQueue;
                } else if (ordinal == 1) {
                    queue = owner.secondaryQueue;
                } else {
                    String priorityName;
                    if (priority == 1) {
                        priorityName = "LOADED";
                    } else if (priority == 2) {
                        priorityName = "PLAYING";
                    } else {
                        throw null;
                    }
                    throw new RuntimeException("Unknown DownloadRequesterPriority: ".concat(priorityName));
                }
                queue.tasks.addFirst(task);
            }
            task.pendingSources.remove(tracker.source);
            task.sources.addLast(tracker.source);
        }
        owner.scheduleNext(tracker);
    }
}
