package com.talrevia.mapsdk;

import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;

import java.util.Comparator;

/**
 * Orders spans as LeastRecentlyUsedCacheEvictor does (least recently touched first, then by span); any argument that is not a CacheSpan throws
 * ClassCastException.
 */
public final class CacheSpanComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        CacheSpan lhs = (CacheSpan) first;
        CacheSpan rhs = (CacheSpan) second;
        if (lhs.lastTouchTimestamp - rhs.lastTouchTimestamp == 0) {
            return lhs.compareTo(rhs);
        }
        return lhs.lastTouchTimestamp < rhs.lastTouchTimestamp ? -1 : 1;
    }
}
