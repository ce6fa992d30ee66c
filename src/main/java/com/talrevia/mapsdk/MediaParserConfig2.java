/*
 * Sets the MediaParser parameter that makes the transport-stream parser ignore AAC streams.
 */
package com.talrevia.mapsdk;

import android.media.MediaParser;

public final class MediaParserConfig2 {
    public static void ignoreAacStream(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreAacStream", true);
    }
}
