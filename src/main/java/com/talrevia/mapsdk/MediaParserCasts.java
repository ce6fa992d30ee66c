package com.talrevia.mapsdk;

import android.media.MediaParser;

public final class MediaParserCasts {
    /**
     * Casts an arbitrary object to MediaParser.InputReader, throwing ClassCastException for any
     * other type.
     */
    public static MediaParser.InputReader asInputReader(Object obj) {
        return (MediaParser.InputReader) obj;
    }
}
