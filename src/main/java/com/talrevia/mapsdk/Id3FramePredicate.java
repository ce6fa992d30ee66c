package com.talrevia.mapsdk;

import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;

public final class Id3FramePredicate implements Id3Decoder.FramePredicate {
    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Delegates every frame check to Mp3Extractor.b with the arguments unchanged.
        return Mp3Extractor.b(i, i2, i3, i4, i5);
    }
}
