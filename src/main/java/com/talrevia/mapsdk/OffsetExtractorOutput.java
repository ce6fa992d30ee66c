/*
 * Forwards extractor output to a ProgressiveMediaPeriod and passes tracks and endTracks straight
 * through. It wraps the seek map so that its seek points are shifted by timeOffsetUs.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.ProgressiveMediaPeriod;

@Deprecated
public final class OffsetExtractorOutput implements ExtractorOutput {
    public final ProgressiveMediaPeriod progressiveMediaPeriod;
    public final long timeOffsetUs;

    public OffsetExtractorOutput(long timeOffsetUs, ProgressiveMediaPeriod progressiveMediaPeriod) {
        this.timeOffsetUs = timeOffsetUs;
        this.progressiveMediaPeriod = progressiveMediaPeriod;
    }

    @Override
    public final void endTracks() {
        this.progressiveMediaPeriod.endTracks();
    }

    @Override
    public final void f(final SeekMap seekMap) {
        // The wrapper keeps the original seekMap and queries it on every call rather than copying
        // its answers.
        this.progressiveMediaPeriod.f(new SeekMap() {
            @Override // com.google.android.exoplayer2.extractor.SeekMap
            public final long getDurationUs() {
                // Duration and seekability pass through unshifted; only the seek points take the
                // offset.
                return seekMap.getDurationUs();
            }

            @Override // com.google.android.exoplayer2.extractor.SeekMap
            public final SeekMap.a getSeekPoints(long timeUs) {
                SeekMap.a seekPoints = seekMap.getSeekPoints(timeUs);
                ai4 firstPoint = seekPoints.a;
                long firstKey = firstPoint.a;
                OffsetExtractorOutput offsetExtractorOutput = OffsetExtractorOutput.this;
                // Example: with timeOffsetUs 1,000,000, an inner point (a=5, b=2,000,000) becomes
                // (5, 3,000,000); both points get the same shift, and a is never changed.
                ai4 shiftedFirstPoint = new ai4(firstKey, firstPoint.b + offsetExtractorOutput.timeOffsetUs);
                ai4 secondPoint = seekPoints.b;
                return new SeekMap.a(shiftedFirstPoint, new ai4(secondPoint.a, secondPoint.b + offsetExtractorOutput.timeOffsetUs));
            }

            @Override // com.google.android.exoplayer2.extractor.SeekMap
            public final boolean isSeekable() {
                return seekMap.isSeekable();
            }
        });
    }

    /**
     * Track creation is forwarded with the same id and type.
     */
    @Override
    public final TrackOutput track(int id, int type) {
        return this.progressiveMediaPeriod.track(id, type);
    }
}
