package com.talrevia.mapsdk;

import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

import com.google.common.base.Supplier;

/**
 * Every get call defers to DefaultPlaybackSessionManager.a(); nothing is cached here.
 */
public final class PlaybackSessionIdSupplier implements Supplier {
    @Override
    public final Object get() {
        return DefaultPlaybackSessionManager.a();
    }
}
