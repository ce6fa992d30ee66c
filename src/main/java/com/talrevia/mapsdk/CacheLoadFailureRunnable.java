/*
 * When run, reports a BITMAP_DECODER_LOCAL_CACHE_FILE_NOT_FOUND DetailedError, with no message or
 * cause, to the stored cache listener's a method.
 */
package com.talrevia.mapsdk;

public final class CacheLoadFailureRunnable implements Runnable {
    public final com.five_corp.ad.internal.cache.e cacheLoadListener;

    public CacheLoadFailureRunnable(com.five_corp.ad.internal.cache.e cacheLoadListener) {
        this.cacheLoadListener = cacheLoadListener;
    }

    @Override
    public final void run() {
        this.cacheLoadListener.a(new DetailedError(com.five_corp.ad.internal.n.BITMAP_DECODER_LOCAL_CACHE_FILE_NOT_FOUND, null, null));
    }
}
