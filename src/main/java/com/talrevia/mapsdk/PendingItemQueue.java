/*
 * List of pending retry policies tied to one config; additions synchronize on lock, and any other
 * code touching pending must hold the same lock.
 */
package com.talrevia.mapsdk;

import java.util.ArrayList;

public final class PendingItemQueue {
    public final Object lock = new Object();
    public final ArrayList pending = new ArrayList<>();
    public final AdConfig host;

    public PendingItemQueue(AdConfig adConfig) {
        this.host = adConfig;
    }

    public final void enqueue(RetryPolicy2 retryPolicy2) {
        synchronized (this.lock) {
            this.pending.add(retryPolicy2);
        }
    }
}
