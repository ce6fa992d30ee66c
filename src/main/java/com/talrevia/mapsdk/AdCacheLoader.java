/*
 * Looks up cache entries in a config map and hands out image views whose bitmaps come from those
 * entries. loadAd builds an ImageAdView and starts its cached-image request. requestCachedImage
 * finds the entry and shares one BitmapCacheLoader per entry, created under the entry lock.
 * Failures are reported by posting to the main thread.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdCacheLoader {
    public final ConfigMapHolder adSource;
    /**
     * Main-looper handler; both failure paths post through it, so failure callbacks run on the UI
     * thread and not inside the caller's stack.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AdCacheLoader(ConfigMapHolder adSource) {
        this.adSource = adSource;
    }

    public final ImageAdView loadAd(Context context, CacheKey cacheKey) {
        ImageAdView imageAdView = new ImageAdView(context, this, cacheKey);
        ImageCacheCallback cacheCallback = new ImageCacheCallback(imageAdView);
        imageAdView.adSlot.requestCachedImage(imageAdView.adInfo, cacheCallback);
        return imageAdView;
    }

    public final void requestCachedImage(CacheKey cacheKey, com.five_corp.ad.internal.cache.e callback) {
        final TaskResult taskResult;
        final LocalCacheEntry localCacheEntry = (LocalCacheEntry) this.adSource.map.get(cacheKey);
        // A key with no entry is reported as a failure, posted rather than delivered
        // synchronously.
        if (localCacheEntry == null) {
            this.mainHandler.post(new CacheLoadFailureRunnable(callback));
            return;
        }
        final String str = cacheKey.key;
        final Handler handler = this.mainHandler;
        // The lock makes the deleted check and the lazy creation of the loader one step, so
        // concurrent requests for the same key share a single BitmapCacheLoader.
        synchronized (localCacheEntry.lock) {
            if (localCacheEntry.deleted) {
                taskResult = new TaskResult(false, new DownloadError(com.five_corp.ad.internal.n.LOCAL_CACHE_FILE_GET_IMAGE_RESOURCE_CACHE_ALREADY_DELETED, null, null), null);
            } else {
                if (localCacheEntry.fileWriter == null) {
                    localCacheEntry.fileWriter = new BitmapCacheLoader(localCacheEntry, str, handler);
                }
                taskResult = new TaskResult(true, null, localCacheEntry.fileWriter);
            }
        }
        // Callback registration happens outside the lock; a deleted entry yields a failure result
        // that is posted instead of thrown.
        if (!taskResult.success) {
            this.mainHandler.post(new CacheResultFailureRunnable(callback, taskResult));
        } else {
            ((BitmapCacheLoader) taskResult.value).addCallback(callback);
        }
    }
}
