/*
 * Tracks one cache download and the tasks waiting on it, sharing its state between threads through
 * lock. fail and finish take the pending reader or the sink out under the lock and post follow-up
 * work to their handlers. Follow-ups for the manager go to the manager's handler. disposed is set
 * by the first failure and suppresses later completion and notify posts.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;

public final class RequestTracker {
    public final DownloadExecutor executor;
    public final AuxiliaryResourceDownloadManager dispatcher;
    public final LocalCacheEntry handler;
    public final CacheKey source;
    public boolean started = false;
    public final ArrayList<DownloadTask> listeners = new ArrayList<>();
    public AuxiliaryResourceReader pendingRequest = null;
    public FileLogSink currentTarget = null;
    public int retryCount = 0;
    /**
     * Guards pendingRequest, currentTarget, disposed and completed.
     */
    public final Object lock = new Object();
    public boolean disposed = false;
    public boolean completed = false;

    public RequestTracker(CacheKey cacheKey, LocalCacheEntry localCacheEntry, DownloadTask downloadTask, DownloadExecutor downloadExecutor, AuxiliaryResourceDownloadManager auxiliaryResourceDownloadManager) {
        this.source = cacheKey;
        this.handler = localCacheEntry;
        // The tracker starts with the task that created it as its only listener.
        this.listeners.add(downloadTask);
        this.executor = downloadExecutor;
        this.dispatcher = auxiliaryResourceDownloadManager;
    }

    public final void fail(DetailedError detailedError) {
        AuxiliaryResourceReader pendingReader;
        synchronized (this.lock) {
            // The reader is read under the lock but left in place; it is signalled after the
            // failure has been recorded.
            pendingReader = this.pendingRequest;
        }
        markFailed(detailedError);
        if (pendingReader != null) {
            // postAtFrontOfQueue makes the reader's runnable run before the other messages already
            // queued on its handler.
            pendingReader.handler.postAtFrontOfQueue(new ResourceReaderRunnable(pendingReader, 0));
        }
    }

    public final void finish() {
        FileLogSink filesender;
        boolean isCompleted;
        synchronized (this.lock) {
            // Both references are cleared in the same locked step they are read in, so a reader or
            // sink is taken out by finish at most once.
            this.pendingRequest = null;
            filesender = this.currentTarget;
            this.currentTarget = null;
            isCompleted = this.completed;
        }
        if (filesender != null) {
            filesender.handler.post(new UiRunnable(filesender, 1));
        }
        // When the download completed, the cache entry is signalled and then listeners are
        // notified; otherwise the manager is asked to complete the tracker.
        if (isCompleted) {
            LocalCacheEntry localCacheEntry = this.handler;
            localCacheEntry.handler.post(new LocalCacheEntryRunnable(localCacheEntry));
            scheduleNotify();
        } else {
            scheduleCompletion();
        }
    }

    public final void markFailed(DetailedError detailedError) {
        synchronized (this.lock) {
            // The check and the set happen inside one locked block, so concurrent failures post at
            // most one TrackerFailureRunnable.
            if (this.disposed) {
                return;
            }
            this.disposed = true;
        }
        AuxiliaryResourceDownloadManager manager = this.dispatcher;
        manager.handler.post(new TrackerFailureRunnable(manager, this, detailedError));
    }

    public final void scheduleCompletion() {
        synchronized (this.lock) {
            // Once disposed, no completion is posted.
            if (this.disposed) {
                return;
            }
        }
        AuxiliaryResourceDownloadManager manager = this.dispatcher;
        manager.handler.post(new TrackerCompletionRunnable(manager, this));
    }

    public final void scheduleNotify() {
        synchronized (this.lock) {
            // Once disposed, no notify is posted.
            if (this.disposed) {
                return;
            }
        }
        AuxiliaryResourceDownloadManager manager = this.dispatcher;
        manager.handler.post(new TrackerNotifyRunnable(manager, this));
    }
}
