package com.talrevia.mapsdk;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

import java.util.HashMap;

/** A {@link Id3Decoder.FramePredicate} that rejects all frames. */
public final class RejectAllId3FramePredicate implements Id3Decoder.FramePredicate {

  /** Builds a map holding the two given key/value pairs. */
  public static HashMap mapOf(String str1, String str2, String str3, String str4)
  {
    // If str1 equals str3, the second put replaces the first and the map holds one entry.
    HashMap hm = new HashMap();
    hm.put(str1,str2);
    hm.put(str3,str4);
    return hm;
  }

  /** Rejects every frame. */
  @Override
  public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
    // Returning false for every id means the decoder keeps no frames.
    return false;
  }
}
