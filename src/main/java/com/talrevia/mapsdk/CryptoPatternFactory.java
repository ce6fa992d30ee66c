/*
 * Factory for an empty MediaCodec encryption pattern.
 */
package com.talrevia.mapsdk;

import android.media.MediaCodec;

public final class CryptoPatternFactory {
    public static MediaCodec.CryptoInfo.Pattern createEmptyPattern() {
        // Zero encrypted blocks and zero skipped blocks.
        return new MediaCodec.CryptoInfo.Pattern(0,0);
    }
}
