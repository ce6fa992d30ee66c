/*
 * Returns the input length reported by a MediaParser InputReader. The platform reports -1 when the
 * length is unknown.
 */
package com.talrevia.mapsdk;

import android.media.MediaParser;

/**
 * @noinspection unused
 */
public final class MediaParserInputs {
    public static long getLength(MediaParser.InputReader inputReader) {
        return inputReader.getLength();
    }
}
