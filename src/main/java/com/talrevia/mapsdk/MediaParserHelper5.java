/*
 * Static helper that turns off cue-based seeking for Matroska in a platform MediaParser.
 */
package com.talrevia.mapsdk;

import android.media.MediaParser;

public final class MediaParserHelper5 {
    public static void disableMatroskaCuesSeeking(MediaParser mediaParser) {
        mediaParser.setParameter(MediaParser.PARAMETER_MATROSKA_DISABLE_CUES_SEEKING, true);
    }
}
