/*
 * Lifecycle observer that records whether its owner is resumed and pauses or resumes the loaders
 * of the PendingLoad entries in its collection. On resume and on pause it copies the live entries
 * into a new list and walks that copy. Each entry's failed flag serves as its active marker, and
 * the ready flag decides whether the loader itself is called. Create, start, stop and destroy go
 * to the default handlers.
 */
package com.talrevia.mapsdk;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public final class ResumedLifecycleObserver implements DefaultLifecycleObserver {
    public boolean resumed = false;
    /**
     * Entries are read only through collectLive, which fills a list supplied by the caller.
     */
    public final CollapsingInsetsListener observers = new CollapsingInsetsListener();

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onCreate(this, lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onDestroy(this, lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner lifecycleOwner) {
        boolean z;
        this.resumed = false;
        CollapsingInsetsListener collapsingInsetsListener = this.observers;
        collapsingInsetsListener.getClass();
        ArrayList arrayList = new ArrayList();
        // The loop walks this copy, not the collection itself.
        collapsingInsetsListener.collectLive(arrayList);
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            PendingLoad customAdCacheEntry = (PendingLoad) obj;
            // z records whether the loader counts as running, meaning it is both ready and
            // flagged. With ready and failed both true, the flag is cleared and pause is called.
            // With ready false and failed true, only the flag is cleared. With failed false, the
            // entry is left untouched.
            if (customAdCacheEntry.ready && customAdCacheEntry.failed) {
                z = true;
            } else {
                z = false;
            }
            if (customAdCacheEntry.failed) {
                customAdCacheEntry.failed = false;
                if (z) {
                    customAdCacheEntry.loader.pause();
                }
            }
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner lifecycleOwner) {
        this.resumed = true;
        CollapsingInsetsListener collapsingInsetsListener = this.observers;
        collapsingInsetsListener.getClass();
        ArrayList arrayList = new ArrayList();
        collapsingInsetsListener.collectLive(arrayList);
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            PendingLoad customAdCacheEntry = (PendingLoad) obj;
            // Only unflagged entries change: every one gets the flag set, but resume is called
            // only on ready ones. An unready entry therefore stays flagged, and the next pause
            // clears its flag without calling pause.
            if (!customAdCacheEntry.failed) {
                customAdCacheEntry.failed = true;
                if (customAdCacheEntry.ready) {
                    customAdCacheEntry.loader.resume();
                }
            }
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onStart(this, lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onStop(this, lifecycleOwner);
    }
}
