package com.talrevia.mapsdk;

import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

import com.google.common.base.Supplier;

/**
 * Every get call defers to DefaultPlaybackSessionManager.DEFAULT_SESSION_ID_GENERATOR.get(); nothing is cached here.
 */
public final class PlaybackSessionIdSupplier implements Supplier {
    @Override
    public final Object get() {
        return DefaultPlaybackSessionManager.DEFAULT_SESSION_ID_GENERATOR.get();
    }
}
