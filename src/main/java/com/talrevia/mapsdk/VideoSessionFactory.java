package com.talrevia.mapsdk;

import com.naver.ads.internal.video.ow;
import com.naver.ads.internal.video.xa;

import java.util.UUID;

public final class VideoSessionFactory {

  /**
   * Returns a new xa built from a fresh random UUID string, the source's Z value (an empty string
   * when Z is null) and a new xa.c.a.
   */
  public static xa create(ow source) {
    String value;
    return new xa(
        UUID.randomUUID().toString(),
        (value = source.Z) == null ? "" : value,
        new xa.c.a());
  }
}
