/*
 * Runs one cleanup pass on a DiskLruCache while holding the cache's lock. It trims the cache to
 * size, then rebuilds the journal when the cache says one is needed. Either failure is recorded on
 * the cache instead of being thrown.
 */
package com.talrevia.mapsdk

import okhttp3.internal.cache.DiskLruCache
import java.io.IOException

class CacheCleanupTask(
    val cache: DiskLruCache,
    name: String,
) : NamedTask(name, true) {
    override fun cleanUp(): Long {
        val cache = this.cache
        synchronized(cache) {
            if (!cache.initialized || cache.closed) {
                return -1L
            }
            try {
                cache.trimToSize()
            } catch (e: IOException) {
                // A failed trim is only recorded, so the journal step below still runs.
                cache.mostRecentTrimFailed = true
            }
            try {
                if (cache.journalRebuildRequired()) {
                    cache.rebuildJournal()
                    // The count is cleared only after rebuildJournal returns without throwing.
                    cache.redundantOpCount = 0
                }
            } catch (e: IOException) {
                // Keep the cache usable by writing the journal into a sink that discards everything
                cache.mostRecentRebuildFailed = true
                cache.journalWriter = SinkBuffers.buffer(DiscardingSink())
            }
        }
        return -1L
    }
}
