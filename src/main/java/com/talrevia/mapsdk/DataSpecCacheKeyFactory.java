/*
 * Acts both as a media cache key factory, taking each key from DataSpecUtils.getCacheKey for the
 * given data spec, and as a listener event whose invoke has no effect.
 */
package com.talrevia.mapsdk;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;

import com.google.android.exoplayer2.util.ListenerSet;

public final class DataSpecCacheKeyFactory implements CacheKeyFactory, ListenerSet.Event {

    @Override
    public String buildCacheKey(DataSpec dataSpec) {
        return DataSpecUtils.getCacheKey(dataSpec);
    }

    @Override
    public void invoke(Object listener) {
        // Nothing is reported to the listener.
    }
}
