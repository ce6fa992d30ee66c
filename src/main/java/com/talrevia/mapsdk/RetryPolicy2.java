/*
 * Runs one parse attempt of a task and classifies the result: 1 for success, 2 to retry, 3 to give
 * up. On success the task's adapter is marked inactive. On giving up, or on any exception, the
 * task's lock is released. attempt reads retryCount but never changes it.
 */
package com.talrevia.mapsdk;

import android.util.Log;

public final class RetryPolicy2 {

    public final LockedResultTask task;

    public final NetworkLogger logger;

    public long timestamp;

    public int retryCount;

    public RetryPolicy2(LockedResultTask lockedResultTask, NetworkLogger networkLogger) {
        this.task = lockedResultTask;
        this.logger = networkLogger;
        this.timestamp = 0;
        this.retryCount = 0;
    }

    public final int attempt() {
        this.task.toString();
        try {
            if (this.task.parseJson()) {
                this.task.toString();
                NullHandleableServiceTransactionAdapter adapter = this.task.lock;
                if (adapter != null) {
                    // active is cleared under the adapter's own stateLock rather than this
                    // object's.
                    synchronized (adapter.stateLock) {
                        adapter.active = false;
                    }
                }
                return 1;
            }
        } catch (Exception exception) {
            this.task.toString();
            NetworkLogger networkLogger = this.logger;
            networkLogger.getClass();
            AdJsonParser.reportError(6, null, exception + " - " + Log.getStackTraceString(exception), networkLogger.tag);
            this.task.releaseLock();
            return 3;
        }
        // A false parse with retryCount 0, 1 or 2 returns 2; at 3 or more it releases the lock and
        // returns 3.
        if (this.retryCount < 3) {
            this.task.toString();
            return 2;
        }
        this.task.toString();
        this.task.releaseLock();
        return 3;
    }
}
