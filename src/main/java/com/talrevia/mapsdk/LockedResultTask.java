/*
 * Base for tasks that carry a priority and an optional RequestLock. The lock constructor fixes the
 * priority at 3, and the priority constructor leaves the lock null. releaseLock clears held under
 * the lock's monitor, or does nothing when there is no lock.
 */
package com.talrevia.mapsdk;

import org.json.JSONException;

public abstract class LockedResultTask {
    public final int priority;
    public final RequestLock lock;

    public LockedResultTask(RequestLock lock) {
        this.priority = 3;
        this.lock = lock;
    }

    public LockedResultTask(int priority) {
        this.priority = priority;
        this.lock = null;
    }

    public final void releaseLock() {
        RequestLock requestLock = this.lock;
        if (requestLock != null) {
            synchronized (requestLock.monitor) {
                requestLock.held = false;
            }
        }
    }

    public abstract boolean parseJson() throws JSONException;
}
