/*
 * Polls a guard until its deadline passes, then reports a resource-load timeout through the
 * guard's callback. Each run either reports or posts a fresh copy of itself on the guard's handler
 * after the guard's interval; a callback set to null under the guard's lock ends the polling.
 */
package com.talrevia.mapsdk;

public final class AdLoadTimeoutRunnable implements Runnable {
    public final TimeoutGuard loader;

    public AdLoadTimeoutRunnable(TimeoutGuard loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        TimeoutGuard guard = this.loader;
        long deadline = guard.deadline;
        // The comparison is strict: with deadline 1000, a run at 1000 reposts and a run at 1001
        // times out.
        if (deadline < System.currentTimeMillis()) {
            AdTimeSource callback;
            synchronized (guard.lock) {
                callback = guard.callback;
                if (callback == null) {
                    return;
                }
                // Clearing the callback before the lock is released makes any concurrent run see
                // null and return, so the error is sent at most once.
                guard.callback = null;
                guard.finished = true;
            }
            DetailedError error = new DetailedError(com.five_corp.ad.internal.n.LOAD_AD_ERROR_RESOURCE_LOAD_TIMEOUT_ERROR, null, null);
            // Called outside the lock, so the error handler never runs while the guard is locked.
            callback.clock.onError(error);
            return;
        }
        synchronized (guard.lock) {
            if (guard.callback == null) {
                return;
            }
        }
        // Not yet expired: check again after the interval
        guard.handler.postDelayed(new AdLoadTimeoutRunnable(guard), guard.interval);
    }
}
