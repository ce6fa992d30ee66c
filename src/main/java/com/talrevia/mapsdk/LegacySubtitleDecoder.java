/*
 * Base for subtitle decoders built on a simple decoder with two input and two output buffers.
 * decode passes the input bytes to the subclass's decodeSubtitle and stores the resulting Subtitle
 * in the output buffer together with values from the input. A SubtitleDecoderException is returned
 * rather than thrown.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.nio.ByteBuffer;

@Deprecated
public abstract class LegacySubtitleDecoder extends SimpleDecoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException> implements SubtitleDecoder {

    public LegacySubtitleDecoder() {
        super(new SubtitleInputBuffer[2], new SubtitleOutputBuffer[2]);
        // All input buffers must be free when the decoder is built, before the loop touches each
        // one.
        Preconditions3.checkState(this.availableInputCount == this.availableInputBuffers.length);
        for (DecoderInputBuffer inputBuffer : this.availableInputBuffers) {
            inputBuffer.e(1024);
        }
    }

    @Override
    @Nullable
    public final SubtitleDecoderException decode(DecoderInputBuffer inputBuffer, DecoderOutputBuffer outputBuffer, boolean reset) {
        SubtitleInputBuffer inputBuf = (SubtitleInputBuffer) inputBuffer;
        SubtitleOutputBuffer outputBuf = (SubtitleOutputBuffer) outputBuffer;

        try {
            ByteBuffer inputData = inputBuf.b0; 
            inputData.getClass();
            // The subclass receives the whole backing array and a size taken from limit, so it
            // must read only the first size bytes; the buffer's position is not applied.
            Subtitle subtitle = decodeSubtitle(inputData.array(), inputData.limit(), reset);
            
            outputBuf.d(inputBuf.d0, subtitle, inputBuf.g0);

            // Clears only the top bit of Z and leaves the lower 31 bits as they were.
            outputBuf.Z &= 0x7fffffff;
            return null;
        } catch (SubtitleDecoderException ex) {
            return ex;
        }
    }

    public abstract Subtitle decodeSubtitle(byte[] data, int size, boolean reset) throws SubtitleDecoderException;

    /**
     * The position is ignored, so decoding here does not depend on playback position.
     */
    @Override
    public final void setPositionUs(long positionUs) {
    }
}
