/*
 * DecoderInputBuffer with one extra public long, bufferTimestampUs; the replacement mode goes
 * straight to the superclass.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

@Deprecated
public final class TimestampedDecoderInputBuffer extends DecoderInputBuffer {

    public long bufferTimestampUs;

    public TimestampedDecoderInputBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
}
