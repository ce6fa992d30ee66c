/*
 * Sets MediaParser's eagerlyExposeTrackType parameter to true on the given parser.
 */
package com.talrevia.mapsdk;

import android.media.MediaParser;

public final class MediaParserConfigurator {
    public static void enableTrackTypeExposure(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", Boolean.TRUE);
    }
}
