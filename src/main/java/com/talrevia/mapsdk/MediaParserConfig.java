/*
 * Static helper that tells an Android MediaParser to ignore timestamp offsets through its boolean
 * parameter.
 */
package com.talrevia.mapsdk;

import android.media.MediaParser;

public final class MediaParserConfig {

  public static void disableTimestampOffset(MediaParser parser) {
    parser.setParameter("android.media.mediaparser.ignoreTimestampOffset", true);
  }
}
