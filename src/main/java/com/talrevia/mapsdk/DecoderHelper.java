/*
 * Static pass-throughs to a media3 ImageDecoder that let callers hand buffers around as plain
 * Objects.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;
import androidx.media3.decoder.DecoderException;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.image.ImageDecoder;

public final class DecoderHelper 
{
    @Nullable
    public static Object dequeueOutputBuffer(ImageDecoder imageDecoder) throws DecoderException {
        // Returns null when the decoder has no output ready yet.
        return imageDecoder.dequeueOutputBuffer();
    }

    public static void queueInputBuffer(ImageDecoder imageDecoder, Object inputBuffer) throws DecoderException {
        // Anything other than a DecoderInputBuffer fails this cast with a ClassCastException.
        imageDecoder.queueInputBuffer((DecoderInputBuffer) inputBuffer);
    }
}
