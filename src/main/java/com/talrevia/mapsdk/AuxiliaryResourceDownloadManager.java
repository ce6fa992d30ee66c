/*
 * Downloads an ad's extra resources on a dedicated handler thread, with at most three requests
 * running at once. buildTask turns an ad into a DownloadTask that lists resource keys.
 * scheduleNext takes the head task of the slow queue, or of the fast queue when the slow one is
 * empty. It hands out that task's next uncached key, then either attaches the task to a running
 * RequestTracker for the same key or starts a new tracker. When both queues are empty and nothing
 * is running, it posts a RetryRunnable after a backoff delay. The started flag, pendingToken and
 * the groups list are the state shared by these paths.
 */
package com.talrevia.mapsdk;

import android.os.Handler;
import android.os.HandlerThread;

import com.five_corp.ad.CreativeType;

import java.util.ArrayList;
import java.util.HashSet;

public final class AuxiliaryResourceDownloadManager {
    public final CacheFactory cacheFactory;
    public final TaskQueue fastQueue;
    /**
     * Running RequestTrackers, one per resource key being fetched. Its size is compared with
     * maxConcurrent before any new tracker is started.
     */
    public final ArrayList groups;
    public final Handler handler;
    public final int maxConcurrent;
    /**
     * Token of the most recently posted RetryRunnable. onRetryTimer clears it to null.
     */
    public Object pendingToken;
    public final ResourceLoader resourceLoader;
    public final NetworkLogger storage;
    public final TaskQueue slowQueue;
    /**
     * Set by onRetryTimer before it starts scheduling. scheduleNext sets it back to false when
     * both queues are empty and no tracker is running.
     */
    public boolean started;

    public AuxiliaryResourceDownloadManager(NetworkLogger networkLogger, ResourceLoader resourceLoader, CacheFactory cacheFactory) {
        HandlerThread handlerThread = new HandlerThread("AuxiliaryResourceCacheDownloadManager");
        // The thread must be started before getLooper is called, because getLooper returns null
        // for a thread that is not alive.
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
        this.storage = networkLogger;
        this.resourceLoader = resourceLoader;
        this.cacheFactory = cacheFactory;
        this.maxConcurrent = 3;
        this.pendingToken = null;
        this.started = false;
        this.groups = new ArrayList();
        this.fastQueue = new TaskQueue(1000L);
        this.slowQueue = new TaskQueue(500L);
    }

    // Builds a download task for the ad's auxiliary resources, or null if there is nothing to fetch.
    public static DownloadTask buildTask(AuxiliaryResourceDownloadManager auxiliaryResourceDownloadManager, WeakOwnerRef weakOwnerRef) {
        // The owner is held weakly. If the AdContext has been collected or has no AdItem, null is
        // returned.
        AdContext adContext = (AdContext) weakOwnerRef.ref.get();
        AdItem adItem = adContext != null ? adContext.adItem : null;
        if (adItem != null) {
            ArrayList arrayList2 = new ArrayList();
            ArrayList resources = adItem.resources;
            int size = resources.size();
            for (int i = 0; i < size; i++) {
                CacheKey key = (CacheKey) resources.get(i);
                // A key is skipped only when it is the main resource of a MOVIE creative whose
                // cacheMode is not 1. Example: MOVIE, cacheMode 0, resources [main, thumb] gives
                // [thumb].
                if (!key.equals(adItem.mainResource) || adItem.cacheMode == 1 || adItem.creativeType != CreativeType.MOVIE) {
                    arrayList2.add(key);
                }
            }
            // An empty list yields null rather than an empty task, as for a MOVIE ad whose only
            // resource is its main one.
            if (!arrayList2.isEmpty()) {
                return new DownloadTask(adItem.slotId, weakOwnerRef, auxiliaryResourceDownloadManager.resourceLoader, arrayList2, auxiliaryResourceDownloadManager.storage);
            }
        }
        return null;
    }

    // Runs when the retry delay elapses: starts the queues on first use, otherwise cancels
    // running requests that no waiting task needs while the slow queue still has work.
    public static void onRetryTimer(AuxiliaryResourceDownloadManager auxiliaryResourceDownloadManager) {
        auxiliaryResourceDownloadManager.pendingToken = null;
        // Started with slow-queue work leads to the cancellation pass. Not started leads to a
        // fresh start. Started with an empty slow queue does nothing.
        if (auxiliaryResourceDownloadManager.started && !auxiliaryResourceDownloadManager.slowQueue.tasks.isEmpty()) {
            ArrayList arrayList = auxiliaryResourceDownloadManager.groups;
            int size = arrayList.size();
            int i = 0;
            nextTracker:
            while (i < size) {
                RequestTracker requestTracker = (RequestTracker) arrayList.get(i);
                i++;
                ArrayList listeners = requestTracker.listeners;
                int listenerCount = listeners.size();
                int k = 0;
                while (k < listenerCount) {
                    DownloadTask downloadTask = (DownloadTask) listeners.get(k);
                    k++;
                    // A tracker is kept if any of its waiting tasks has an owner in state 2. The
                    // labeled continue then skips to the next tracker without cancelling.
                    if (downloadTask.owner.state == 2) {
                        continue nextTracker;
                    }
                }
                AuxiliaryResourceReader auxiliaryResourceReader;
                // cancelled and pendingRequest are read and set under the tracker's lock, so each
                // tracker is flagged at most once here even if this pass runs again.
                synchronized (requestTracker.lock) {
                    if (requestTracker.cancelled) {
                        continue;
                    }
                    auxiliaryResourceReader = requestTracker.pendingRequest;
                    requestTracker.cancelled = true;
                }
                if (auxiliaryResourceReader != null) {
                    // postAtFrontOfQueue runs the reader's action ahead of anything already queued
                    // on that reader's handler. A tracker with no reader is only flagged.
                    auxiliaryResourceReader.handler.postAtFrontOfQueue(new ReaderActionRunnable(auxiliaryResourceReader, 0));
                }
            }
        } else if (!auxiliaryResourceDownloadManager.started) {
            auxiliaryResourceDownloadManager.started = true;
            // Both queues are reset before the first scheduleNext, which passes null because no
            // tracker has finished.
            auxiliaryResourceDownloadManager.fastQueue.reset();
            auxiliaryResourceDownloadManager.slowQueue.reset();
            auxiliaryResourceDownloadManager.scheduleNext(null);
        }
    }

    // Starts further downloads up to the concurrency limit; when idle, schedules a retry with backoff.
    public final void scheduleNext(RequestTracker requestTracker) {
        // Removing the finished tracker first frees its slot before the loop refills up to
        // maxConcurrent.
        if (requestTracker != null) {
            this.groups.remove(requestTracker);
        }
        nextRequest:
        while (this.groups.size() < this.maxConcurrent) {
            DownloadError downloadError = null;
            TaskQueue taskQueue;
            // The slow queue takes priority, so the fast queue is drawn from only while the slow
            // one has no tasks.
            if (!this.slowQueue.tasks.isEmpty()) {
                taskQueue = this.slowQueue;
            } else if (!this.fastQueue.tasks.isEmpty()) {
                taskQueue = this.fastQueue;
            } else {
                taskQueue = null;
            }
            if (taskQueue != null) {
                // The head task is only peeked. It stays at the front until it has no uncached key
                // left, and is then polled further down.
                DownloadTask downloadTask = (DownloadTask) taskQueue.tasks.peekFirst();
                CacheKey cacheKey = null;
                // A task whose owner has been collected yields no key and is dropped.
                if (downloadTask.owner.ref.get() != null) {
                    // Keys already cached are taken from pending and discarded. The first uncached
                    // key is recorded in requested and becomes this round's key.
                    while (!downloadTask.pending.isEmpty()) {
                        CacheKey candidate = (CacheKey) downloadTask.pending.pollFirst();
                        if (!downloadTask.loader.entryFor(candidate).isCached()) {
                            downloadTask.requested.add(candidate);
                            cacheKey = candidate;
                            break;
                        }
                    }
                }
                if (cacheKey != null) {
                    ArrayList arrayList = this.groups;
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        RequestTracker existing = (RequestTracker) arrayList.get(i);
                        i++;
                        // A key that is already being fetched gets no second request. The task
                        // joins that tracker's listeners and the loop goes on without using a
                        // slot.
                        if (existing.source.equals(cacheKey)) {
                            existing.listeners.add(downloadTask);
                            continue nextRequest;
                        }
                    }
                    LocalCacheEntry entry = this.resourceLoader.entryFor(cacheKey);
                    RequestTracker newTracker = new RequestTracker(cacheKey, entry, downloadTask, this.cacheFactory, this);
                    synchronized (newTracker.lock) {
                        // A reader already attached to the new tracker is treated as a start-twice
                        // error, and the tracker is failed instead of getting a second reader.
                        if (newTracker.pendingRequest != null) {
                            downloadError = new DownloadError(com.five_corp.ad.internal.n.AUXILIARY_RESOURCE_CACHE_DOWNLOADER_START_TWICE, null, null);
                        }
                    }
                    if (downloadError != null) {
                        newTracker.markFailed(downloadError);
                    } else {
                        // prepare either fails, which fails the tracker with its error, or yields
                        // an integer that becomes both the tracker's retryCount and the reader's
                        // start argument.
                        TaskResult result = entry.prepare();
                        if (!result.success) {
                            newTracker.markFailed(result.error);
                        } else {
                            int intValue = ((Integer) result.value).intValue();
                            AuxiliaryResourceReader auxiliaryResourceReader = new AuxiliaryResourceReader(cacheKey, newTracker, newTracker.executor);
                            // These are set under the same lock that guards cancelled, so
                            // onRetryTimer's cancellation pass sees the reader once it is
                            // attached.
                            synchronized (newTracker.lock) {
                                newTracker.pendingRequest = auxiliaryResourceReader;
                                newTracker.retryCount = intValue;
                            }
                            auxiliaryResourceReader.handler.post(new ReaderStartRunnable(auxiliaryResourceReader, intValue));
                        }
                    }
                    // The tracker joins groups even when it failed, so it holds a slot until it is
                    // removed from groups.
                    this.groups.add(newTracker);
                    continue;
                }
                // Reached when the head task's owner is gone or all its pending keys are cached or
                // already handed out. Removing the task brings the next one to the front.
                taskQueue.tasks.pollFirst();
                continue;
            }
            // If both queues are empty but requests are still running, the method just stops. A
            // retry is armed only when nothing is in flight.
            if (this.groups.size() == 0) {
                this.started = false;
                // The shift is the smallest retryCount among waiting retry tasks, capped at 10.
                // Example: slow queue base 500 ms with counts 3 and 5 gives 500 << 3 = 4000 ms.
                // With no count below 10 it gives 500 << 10 = 512000 ms.
                int shift = 10;
                // Only one queue's retry set decides the delay: the slow queue's if it has retry
                // tasks, otherwise the fast queue's. With neither, no retry is posted.
                if (!this.slowQueue.retryTasks.isEmpty()) {
                    TaskQueue retryQueue = this.slowQueue;
                    for (DownloadTask waiting : (HashSet<DownloadTask>) retryQueue.retryTasks) {
                        shift = Math.min(shift, waiting.retryCount);
                    }
                    long delay = retryQueue.baseDelayMs << shift;
                    Object obj = new Object();
                    // A fresh token object marks this retry as the current one in pendingToken.
                    this.pendingToken = obj;
                    this.handler.postDelayed(new RetryRunnable(this, obj), delay);
                    return;
                }
                if (!this.fastQueue.retryTasks.isEmpty()) {
                    TaskQueue retryQueue = this.fastQueue;
                    for (DownloadTask waiting : (HashSet<DownloadTask>) retryQueue.retryTasks) {
                        shift = Math.min(shift, waiting.retryCount);
                    }
                    long delay = retryQueue.baseDelayMs << shift;
                    Object obj = new Object();
                    this.pendingToken = obj;
                    this.handler.postDelayed(new RetryRunnable(this, obj), delay);
                    return;
                }
            }
            // Reached when both queues are empty and either trackers are still running or no queue
            // has retry tasks.
            break;
        }
    }
}
