package com.talrevia.mapsdk;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

import java.util.HashMap;

/** A {@link Id3Decoder.FramePredicate} that rejects all frames. */
public final class RejectAllId3FramePredicate implements Id3Decoder.FramePredicate {

  /** Builds a map holding the two given key/value pairs. */
  public static HashMap mapOf(String key1, String value1, String key2, String value2)
  {
    // If key1 equals key2, the second put replaces the first and the map holds one entry.
    HashMap map = new HashMap();
    map.put(key1,value1);
    map.put(key2,value2);
    return map;
  }

  /** Rejects every frame. */
  @Override
  public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
    // Returning false for every id means the decoder keeps no frames.
    return false;
  }
}
