/*
 * Forwards one advance step to MediaParser. Its IOException propagates to the caller.
 */
package com.talrevia.mapsdk;

public final class MediaParserCompat {
    public static void advanceParser(android.media.MediaParser mediaParser, android.media.MediaParser.SeekableInputReader seekableInputReader) throws java.io.IOException {
        mediaParser.advance(seekableInputReader);
    }
}
