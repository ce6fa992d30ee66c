package com.talrevia.mapsdk;

import android.media.MediaParser;

/**
 * Static wrapper around {@link MediaParser} parameter setup.
 */
public final class MediaParserUtils {

    public static void enableInBandCryptoInfo(MediaParser mediaParser) {
        // Needs API 30, where MediaParser was added.
        mediaParser.setParameter("android.media.mediaparser.inBandCryptoInfo", Boolean.TRUE);

    }

}
