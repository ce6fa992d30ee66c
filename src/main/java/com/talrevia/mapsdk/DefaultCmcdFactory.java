package com.talrevia.mapsdk;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;

/**
 * Stateless; each media item is delegated to b.a.
 */
public final class DefaultCmcdFactory implements CmcdConfiguration.Factory {
    @Override
    public final CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        return androidx.media3.exoplayer.upstream.b.a(mediaItem);
    }
}
