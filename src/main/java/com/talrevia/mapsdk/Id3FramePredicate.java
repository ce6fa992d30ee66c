package com.talrevia.mapsdk;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

public final class Id3FramePredicate implements Id3Decoder.FramePredicate {
    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Mp3Extractor's required frames: COMM and MLLT (in ID3 v2.2 any ?OM and ?LL frame).
        return (i2 == 'C' && i3 == 'O' && i4 == 'M' && (i5 == 'M' || i == 2))
                || (i2 == 'M' && i3 == 'L' && i4 == 'L' && (i5 == 'T' || i == 2));
    }
}
