/*
 * Holds two bounded value stores, built with 1024 and 8192, plus a report id, an instance id, a
 * file-backed metadata store and a background executor. enqueueUpdate writes a value into the
 * large store under that entry's lock and marks the entry. It then submits a DispatchRunnable25
 * for the entry, unless a task for it is already pending.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class SettingsCache2 {
    public final SettingsCacheEntry smallCache;
    public final SettingsCacheEntry largeCache;
    public final AtomicMarkableReference<String> reportId;
    public final MetadataFileStore settingsFileStore;
    public final com.google.firebase.crashlytics.internal.concurrency.a backgroundExecutor;
    public String instanceId;
    public final RecentItemsBuffer dispatcher;

    public SettingsCache2(String instanceId, FileStoreProvider fileStoreProvider, com.google.firebase.crashlytics.internal.concurrency.a workers) {
        this.smallCache = new SettingsCacheEntry(false);
        this.largeCache = new SettingsCacheEntry(true);
        this.dispatcher = new RecentItemsBuffer();
        this.reportId = new AtomicMarkableReference<>(null, false);
        this.instanceId = instanceId;
        this.settingsFileStore = new MetadataFileStore(fileStoreProvider);
        this.backgroundExecutor = workers;
    }

    public final void enqueueUpdate(String value) {
        SettingsCacheEntry settingsCacheEntry = this.largeCache;
        synchronized (settingsCacheEntry) {
            // Returns early, queuing nothing, when the store reports no change.
            if (!settingsCacheEntry.cachedRef.getReference().update(value)) {
                return;
            }
            AtomicMarkableReference<BoundedValueStore> atomicMarkableReference = settingsCacheEntry.cachedRef;
            atomicMarkableReference.set(atomicMarkableReference.getReference(), true);
        }
        // Kind 0 tells the runnable which action to take for this entry.
        DispatchRunnable25 dispatchRunnable = new DispatchRunnable25(settingsCacheEntry, 0);
        AtomicReference<Runnable> atomicReference = settingsCacheEntry.pendingTask;
        // Submit the task only if no other task is already pending.
        do {
            // Succeeds only when no task is pending. If it fails because one is pending, the loop
            // ends and that task carries the update. It retries only when the slot became null
            // again in between.
            if (atomicReference.compareAndSet(null, dispatchRunnable)) {
                this.backgroundExecutor.b.a(dispatchRunnable);
                return;
            }
        } while (atomicReference.get() == null);
    }

    public final class SettingsCacheEntry {
        public final boolean largeBuffer;
        public final AtomicReference<Runnable> pendingTask;
        public final AtomicMarkableReference<BoundedValueStore> cachedRef;

        public SettingsCacheEntry(boolean bl) {
            this.pendingTask = new AtomicReference<>(null);
            this.largeBuffer = bl;
            // The flag picks the capacity: true gives 8192, false 1024. Each entry starts unmarked
            // with no task pending.
            BoundedValueStore boundedValueStore = new BoundedValueStore(bl ? 8192 : 1024);
            this.cachedRef = new AtomicMarkableReference<>(boundedValueStore, false);
        }
    }
}
