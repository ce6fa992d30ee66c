/*
 * Wraps Media3's built-in CMCD factory in a concrete class, so it can be passed wherever a
 * CmcdConfiguration.Factory instance is expected.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;

/**
 * Stateless; each media item is delegated to CmcdConfiguration.Factory.DEFAULT.
 */
public final class DefaultCmcdFactory implements CmcdConfiguration.Factory {
    @Override
    public final CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        return CmcdConfiguration.Factory.DEFAULT.createCmcdConfiguration(mediaItem);
    }
}
