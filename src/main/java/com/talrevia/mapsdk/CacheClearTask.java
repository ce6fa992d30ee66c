/*
 * Runnable that clears a LocalCacheEntry. Under the entry's lock it swaps out the pending callback
 * list and reads the referenced file writer. Outside the lock it closes that writer, removes the
 * entry's tag from its request holder and fails each callback it took with a deleted-first error.
 */
package com.talrevia.mapsdk;

import java.lang.ref.Reference;
import java.util.ArrayList;

public final class CacheClearTask implements Runnable {

    public final LocalCacheEntry owner;

    public CacheClearTask(LocalCacheEntry localCacheEntry) {
        this.owner = localCacheEntry;
    }

    @Override
    public final void run() {
        ArrayList callbacks;
        CacheFileWriter fileWriter = null;
        // Swapping in a fresh list under the lock means each old callback is failed exactly once
        // here, and callbacks added after this point are left alone.
        synchronized (this.owner.lock) {
            LocalCacheEntry entry = this.owner;
            callbacks = entry.callbacks;
            entry.callbacks = new ArrayList();
            Reference fileWriterRef = this.owner.fileWriterRef;
            if (fileWriterRef != null) {
                fileWriter = (CacheFileWriter) fileWriterRef.get();
            }
        }
        // The reference may be absent or already cleared, and then there is nothing to close.
        if (fileWriter != null) {
            fileWriter.close();
        }

        AdRequestHolder holder = this.owner.fileInfo;
        holder.request.remove(holder.tag);

        for (Object callback : callbacks) {
            ((com.five_corp.ad.internal.cache.m) callback).a(new DetailedError(
                    com.five_corp.ad.internal.n.LOCAL_CACHE_FILE_REQUEST_TO_LOAD_ALL_DATA_DELETED_FIRST, null, null));
        }
    }
}
