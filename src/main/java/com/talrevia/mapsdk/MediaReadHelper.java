package com.talrevia.mapsdk;

import android.media.MediaParser;

import java.io.IOException;

/**
 * Static helper that reads up to length bytes into buffer at offset through a
 * MediaParser.InputReader and returns its result.
 */
public final class MediaReadHelper {
    public static int readBytes(MediaParser.InputReader inputReader, byte[] buffer, int offset, int length) throws IOException {
        return inputReader.read(buffer, offset, length);
    }
}
