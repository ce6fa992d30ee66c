package com.talrevia.mapsdk;

import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.metadata.MetadataOutput;

/**
 * Drops every metadata event (DefaultRendererCapabilitiesList.Factory's metadata output).
 */
public final class MetadataForwarder implements MetadataOutput {
    @Override
    public final void onMetadata(Metadata metadata) {
    }
}
