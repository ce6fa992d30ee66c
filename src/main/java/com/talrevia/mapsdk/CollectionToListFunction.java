/*
 * Casts the input to a Collection and passes it as an Iterable to rr's static method a. Any other
 * input throws ClassCastException.
 */
package com.talrevia.mapsdk;

import java.util.Collection;

public final class CollectionToListFunction implements com.naver.ads.internal.video.rn {
  @Override
  public final Object apply(Object input) {
    Collection collection = (Collection) input;
    return com.naver.ads.internal.video.rr.a((Iterable) collection);
  }
}
