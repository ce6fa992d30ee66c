/*
 * Picks the cache key for a DataSpec: its explicit key when set, otherwise its URI as a string.
 */
package com.talrevia.mapsdk;

import androidx.media3.datasource.DataSpec;

public final class DataSpecUtils {
    public static String getCacheKey(DataSpec dataSpec) {
        String key = dataSpec.key;
        String cacheKey = key;
        if (key == null) {
            cacheKey = dataSpec.uri.toString();
        }
        return cacheKey;
    }
}
