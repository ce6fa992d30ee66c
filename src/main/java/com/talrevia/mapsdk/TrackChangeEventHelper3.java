/*
 * Static helper that sets the bitrate on a media metrics TrackChangeEvent builder.
 */
package com.talrevia.mapsdk;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventHelper3 {
  public static void applyBitrate(TrackChangeEvent.Builder builder, int bitrate) {
    builder.setBitrate(bitrate);
  }
}
