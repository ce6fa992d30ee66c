/*
 * Static helper that sets MediaParser's parameter for overriding in-band caption declarations to
 * true on the parser passed in.
 */
package com.talrevia.mapsdk;

import android.media.MediaParser;

public final class MediaParserCompat2 {
   public static void enableInBandCaptionOverride(MediaParser parser) {
      parser.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", Boolean.TRUE);
   }
}
