package com.talrevia.mapsdk;

import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;

import java.util.Comparator;

/**
 * Orders spans by LeastRecentlyUsedCacheEvictor.a; any argument that is not a CacheSpan throws
 * ClassCastException.
 */
public final class CacheSpanComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return LeastRecentlyUsedCacheEvictor.a((CacheSpan) obj, (CacheSpan) obj2);
    }
}
