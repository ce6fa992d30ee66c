/*
 * Extractor output that discards everything. Each track call returns a fresh DummyTrackOutput that
 * drops the samples written to it, and endTracks and seekMap do nothing, so extraction can run
 * without keeping tracks or seek data.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;

@Deprecated
public final class NoOpExtractorOutput implements ExtractorOutput {
    @Override
    public final TrackOutput track(int id, int type) {
        return new com.google.android.exoplayer2.extractor.DummyTrackOutput();
    }

    @Override
    public final void endTracks() {
    }

    @Override
    public final void seekMap(SeekMap seekMap) {
    }
}
