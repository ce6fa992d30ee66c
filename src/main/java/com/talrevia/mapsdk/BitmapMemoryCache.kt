/*
 * Keeps bitmaps in a size-bounded LRU as Coil's strong memory cache, with sizes measured by
 * BitmapSizeUtils.getByteSize. Every entry that leaves the LRU is handed to weakCache.
 * BitmapLruCache holds a back-reference to this cache to reach weakCache in entryRemoved. That
 * callback runs on eviction, replacement, explicit removal and trimming alike.
 */
package com.talrevia.mapsdk

import android.content.ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.graphics.Bitmap
import androidx.collection.LruCache
import coil.memory.MemoryCache
import coil.memory.StrongMemoryCache
import coil.memory.WeakMemoryCache

internal class BitmapMemoryCache(maxSize: Int, val weakCache: WeakMemoryCache) : StrongMemoryCache {
    val lruCache = BitmapLruCache(maxSize, this)

    override fun trimMemory(level: Int) {
        when {
            // Background or higher empties the cache. RUNNING_LOW up to just below UI_HIDDEN
            // halves it, e.g. 800 in use trims to 400. Other levels leave it untouched.
            level >= TRIM_MEMORY_BACKGROUND -> lruCache.evictAll()
            level in TRIM_MEMORY_RUNNING_LOW until TRIM_MEMORY_UI_HIDDEN -> {
                lruCache.trimToSize(lruCache.size() / 2)
            }
        }
    }

    override fun get(key: MemoryCache.Key): MemoryCache.Value? {
        val entry = lruCache.get(key) ?: return null
        return MemoryCache.Value(entry.bitmap, entry.extras)
    }

    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        val size = BitmapSizeUtils.getByteSize(bitmap)
        if (size <= lruCache.maxSize()) {
            lruCache.put(key, BitmapCacheEntry(bitmap, extras, size))
        } else {
            // Too large for the strong cache: drop any old entry and keep only a weak reference.
            lruCache.remove(key)
            weakCache.set(key, bitmap, extras, size)
        }
    }

    class BitmapLruCache(
        maxSize: Int,
        val memoryCache: BitmapMemoryCache
    ) : LruCache<MemoryCache.Key, BitmapCacheEntry>(maxSize) {
        override fun sizeOf(key: MemoryCache.Key, value: BitmapCacheEntry): Int {
            return value.size
        }

        override fun entryRemoved(
            evicted: Boolean,
            key: MemoryCache.Key,
            oldValue: BitmapCacheEntry,
            newValue: BitmapCacheEntry?
        ) {
            memoryCache.weakCache.set(key, oldValue.bitmap, oldValue.extras, oldValue.size)
        }
    }

    class BitmapCacheEntry(val bitmap: Bitmap, val extras: Map<String, Any>, val size: Int)
}
