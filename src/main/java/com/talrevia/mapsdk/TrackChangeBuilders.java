/*
 * Static factory that returns a new platform TrackChangeEvent builder for the given track type.
 */
package com.talrevia.mapsdk;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeBuilders {

  public static TrackChangeEvent.Builder createTrackChangeBuilder(int trackType) {
    return new TrackChangeEvent.Builder(trackType);
  }
}
