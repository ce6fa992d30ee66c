package com.talrevia.mapsdk;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

public final class Id3FramePredicate implements Id3Decoder.FramePredicate {
    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Mp3Extractor's required frames: COMM and MLLT (in ID3 v2.2 any ?OM and ?LL frame).
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2))
                || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
    }
}
