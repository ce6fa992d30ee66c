package com.naver.ads.internal.video

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.naver.ads.NasLogger
import com.naver.ads.persistence.files.FileHelper
import com.naver.ads.util.Validate
import com.naver.ads.video.player.VideoCacheManager
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlin.properties.Delegates

/**
 * An internal video cache manager for video ads.
 */
internal object ExoCacheManager : VideoCacheManager {
    const val LOG_TAG = "ExoCacheManager"

    /**
     * A MediaCache instance for video ad caching.
     */
    private val cacheRef = AtomicReference<MediaCache?>()

    var cache: MediaCache?
        get() = cacheRef.get()
        @VisibleForTesting
        set(value) {
            cacheRef.set(value)
        }

    /**
     * Sets the size of the cache in MB.
     *
     * You must set the value before the cache is initialized.
     *
     * Attempting to change cacheSizeMb after initialization is ignored
     * and logs a warning message.
     */
    override var cacheSizeMb: Int by Delegates.vetoable(100) { _, old, new ->
        if (isCacheInitialized && old != new) {
            NasLogger.w(LOG_TAG, "you cannot change cacheSizeMb after initialized")
        }
        !isCacheInitialized
    }

    /**
     * Sets the directory where cached files are stored.
     *
     * You must set the cache directory before the cache is initialized.
     *
     * Attempting to change cacheDir after initialization is ignored
     * and logs a warning message.
     *
     * You must provide a relative directory path.
     * e.g. "videoCache"
     * which is resolved against [FileHelper.dir].
     */
    override var cacheDir: String by Delegates.vetoable("videoCache") { _, old, new ->
        if (isCacheInitialized && old != new) {
            NasLogger.w(LOG_TAG, "you cannot change cacheDir after initialized")
        }
        !isCacheInitialized
    }

    /**
     * True once a MediaCache has been stored. A failed creation leaves this false, so a later call
     * tries again.
     */
    val isCacheInitialized
        get() = cacheRef.get() != null

    /**
     * Deletes existing cache files.
     */
    @WorkerThread
    @Synchronized
    override fun deleteCache() {
        // Only the directory's contents are removed; the directory itself stays. Nothing happens
        // when FileHelper.dir is null.
        resolveCacheDir()?.listFiles()?.let { files ->
            files.forEach { it.deleteRecursively() }
        }
    }

    fun resolveCacheDir(): File? {
        return FileHelper.dir?.resolve(cacheDir)
    }

    /**
     * Null when the cache cannot be created, so callers must handle a missing factory.
     */
    fun createMediaSourceFactory(context: Context) = getOrCreateCache()?.let {
        val creator = AdRequest2.Builder().setCache(it)
        val upstreamFactory = DefaultDataSource.Factory(
            context,
            HttpDataSource.Factory(),
        )
        MediaSourceFactories.Builder()
            .setCache(it)
            .setCacheFactory(creator)
            .setExtractorsFactory(ExtractorSources.Factory())
            .setUpstreamFactory(upstreamFactory)
            .setFlags(2)
    }

    @Synchronized
    fun createCacheInternal() {
        // Checked again under the lock, so concurrent callers that passed the unlocked check in
        // getOrCreateCache build only one cache.
        if (isCacheInitialized) return
        try {
            // A null FileHelper.dir throws here. The catch below logs it and leaves the cache
            // null.
            val file = resolveCacheDir()!!.also {
                it.mkdirs()
                Validate.checkState(it.exists(), "Failed to create cacheDir=$it.")
            }
            // Int times Long yields a Long, so large sizes do not overflow. For example, 100 MB
            // gives 104,857,600 bytes.
            val evictor = SortUtils(cacheSizeMb * BYTES_PER_MB)
            cache = MediaCache(file, evictor)
        } catch (t: Throwable) {
            NasLogger.e(LOG_TAG, "fail to create cache", t)
        }
    }

    fun getOrCreateCache(): MediaCache? {
        if (!isCacheInitialized) {
            createCacheInternal()
        }
        return cache
    }

    /**
     * Test hook; it has no effect.
     */
    @VisibleForTesting
    @JvmStatic
    fun reset() {
    }

    const val BYTES_PER_MB = 1024L * 1024
}
