/*
 * Mapping function that wraps each ta input in a new de object; an input of another type throws
 * ClassCastException.
 */
package com.talrevia.mapsdk;

public final class StreamMapper implements com.naver.ads.internal.video.rn {
  @Override
  public final Object apply(Object source) {
    com.naver.ads.internal.video.ta input = (com.naver.ads.internal.video.ta) source;
    return new com.naver.ads.internal.video.de(input);
  }
}
