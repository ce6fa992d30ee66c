/*
 * Implements DecoderOutputBuffer.Owner and keeps the QueuedSubtitleDecoder it is given; it
 * declares no methods of its own.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;

public final class OutputBufferOwner implements DecoderOutputBuffer.Owner
{
    public final QueuedSubtitleDecoder bufferPool;
    
    public OutputBufferOwner(final QueuedSubtitleDecoder bufferPool) {
        this.bufferPool = bufferPool;
    }
}
