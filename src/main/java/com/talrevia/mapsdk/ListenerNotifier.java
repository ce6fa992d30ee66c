/*
 * Delivers the outcome of a local cache entry's file request to every callback waiting on it: an
 * error if the entry was deleted, otherwise the file's absolute path. The waiting list and the
 * deleted flag are read under the entry's lock, and the list is swapped for a fresh one. Because
 * of the swap, each callback taken is notified once, and callbacks added later wait for a later
 * run.
 */
package com.talrevia.mapsdk;

import java.io.File;
import java.util.ArrayList;

public final class ListenerNotifier implements Runnable {
    public final LocalCacheEntry entry;

    public ListenerNotifier(LocalCacheEntry localCacheEntry) {
        this.entry = localCacheEntry;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String absolutePath;
        ArrayList callbacks;
        boolean deleted;
        synchronized (this.entry.lock) {
            LocalCacheEntry localCacheEntry = this.entry;
            callbacks = localCacheEntry.callbacks;
            deleted = localCacheEntry.deleted;
            // With no callbacks waiting there is nothing to do, and the empty list is left in
            // place.
            if (callbacks.isEmpty()) {
                return;
            }
            this.entry.callbacks = new ArrayList<>();
        }
        // Callbacks are called only after the lock has been released.
        if (deleted) {
            int size = callbacks.size();
            for (int i = 0; i < size; i++) {
                ((com.five_corp.ad.internal.cache.m) callbacks.get(i)).a(new DetailedError(com.five_corp.ad.internal.n.LOCAL_CACHE_FILE_REQUEST_TO_LOAD_ALL_DATA_ALREADY_DELETED, null, null));
            }
            return;
        }
        AdRequestHolder adRequestHolder = this.entry.cacheFile;
        FiveCacheDirectory fiveCacheDirectory = adRequestHolder.directory;
        // The path is built once from the cache directory and the file name, and the same string
        // goes to every callback.
        absolutePath = new File(fiveCacheDirectory.path, adRequestHolder.fileName).getAbsolutePath();
        int size2 = callbacks.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((com.five_corp.ad.internal.cache.m) callbacks.get(i2)).a(absolutePath);
        }
    }
}
