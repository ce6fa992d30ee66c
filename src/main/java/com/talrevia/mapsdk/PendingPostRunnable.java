/*
 * Marks the owning cache entry downloaded and, if it holds callbacks, posts a notifier to its
 * handler. The check and the flag are set under one lock.
 */
package com.talrevia.mapsdk;

public final class PendingPostRunnable implements Runnable {

    public final LocalCacheEntry owner;

    public PendingPostRunnable(final LocalCacheEntry owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        boolean hasCallbacks;
        synchronized (owner.lock) {
            hasCallbacks = !owner.callbacks.isEmpty();
            owner.downloaded = true;
        }

        if (hasCallbacks) {
            owner.handler.post(new ListenerNotifier(owner));
        }
    }
}
