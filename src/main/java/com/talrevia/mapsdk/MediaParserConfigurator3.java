/*
 * Turns on the MediaParser parameter that exposes a dummy seek map.
 */
package com.talrevia.mapsdk;

import android.media.MediaParser;

public final class MediaParserConfigurator3 {
    public static void enableDummySeekMap(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.exposeDummySeekMap", Boolean.TRUE);
    }
}
