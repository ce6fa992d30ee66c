/*
 * Sets the media parser parameter that includes supplemental data in parsed output.
 */
package com.talrevia.mapsdk;

import android.media.MediaParser;

public final class MediaParserHelper3 {
  public static void enableSupplementalData(MediaParser mediaParser) {
    mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", Boolean.TRUE);
  }
}
