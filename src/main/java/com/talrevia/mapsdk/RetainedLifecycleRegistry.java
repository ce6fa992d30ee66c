/*
 * Keeps a set of cleared listeners and calls onCleared on each of them when dispatchOnCleared runs
 * on the main thread. Calling it from any other thread throws IllegalStateException before any
 * listener runs.
 */
package com.talrevia.mapsdk;

import android.os.Looper;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.util.HashSet;
import java.util.Iterator;

public final class RetainedLifecycleRegistry implements ActivityRetainedLifecycle, ViewModelLifecycle {

    /**
     * As a HashSet it holds each listener once and iterates in no guaranteed order; changing the
     * set from inside onCleared would make the iterator throw ConcurrentModificationException.
     */
    public final HashSet onClearedListeners = new HashSet();

    public final void dispatchOnCleared() {
        // Lazily caches the main thread before checking the caller's thread
        if (Preconditions.mainThread == null) {
            Preconditions.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != Preconditions.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = onClearedListeners.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            ((RetainedLifecycle.OnClearedListener) it.next()).onCleared();
        }
    }

}
