/*
 * Turns a seek time in microseconds into a target for BinarySearchSeeker: timeUs * e / 1,000,000,
 * passed to constrainValue with bounds 0 and j - 1. For example, e = 1000 and 2,000,000 us give
 * 2000.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;

public final class SeekTimeConverter implements BinarySearchSeeker.SeekTimestampConverter {
    public final com.google.android.exoplayer2.extractor.g metadata;

    public SeekTimeConverter(com.google.android.exoplayer2.extractor.g metadata) {
        this.metadata = metadata;
    }

    @Override // com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long timeUs) {
        com.google.android.exoplayer2.extractor.g metadata = this.metadata;
        return DiagnosticsHelper.constrainValue((timeUs * metadata.e) / 1000000L, 0L, metadata.j - 1L);
    }
}
