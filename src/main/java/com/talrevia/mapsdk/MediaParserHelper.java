/*
 * Stores the given caption formats in the parser under the expose-caption-formats parameter key.
 */
package com.talrevia.mapsdk;

import android.media.MediaParser;

import java.util.ArrayList;

public final class MediaParserHelper {
    public static void setExposeCaptionFormats(MediaParser parser, ArrayList exposedCaptionFormats) {
        parser.setParameter("android.media.mediaParser.exposeCaptionFormats", exposedCaptionFormats);
    }
}
