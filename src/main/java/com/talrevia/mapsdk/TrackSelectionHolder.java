/*
 * Holder whose final fields keep a track index, a BeaconListener stored as format, and an untyped
 * List of entries, all set once in the constructor.
 */
package com.talrevia.mapsdk;

import java.util.List;

public final class TrackSelectionHolder {

  public final int trackIndex;


  public final BeaconListener format;


  public final List entries;


  public TrackSelectionHolder(int trackIndex, BeaconListener format, List entries) {
    this.trackIndex = trackIndex;
    this.format = format;
    this.entries = entries;
  }
}
