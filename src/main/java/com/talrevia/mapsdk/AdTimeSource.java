/*
 * Holds a PlayerMetadataEvent in a final clock field, as an implementation of a time interface.
 */
package com.talrevia.mapsdk;

public final class AdTimeSource implements com.five_corp.ad.internal.time.b {
    public final PlayerMetadataEvent clock;

    public AdTimeSource(final PlayerMetadataEvent clock) {
        super();
        this.clock = clock;
    }
}
