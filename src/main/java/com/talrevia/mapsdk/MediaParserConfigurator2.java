/*
 * Sets the MediaParser parameter that makes TS parsing ignore the splice info stream.
 */
package com.talrevia.mapsdk;

import android.media.MediaParser;

public final class MediaParserConfigurator2 {
    public static void enableSpliceInfoIgnore(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", Boolean.TRUE);
    }
}
