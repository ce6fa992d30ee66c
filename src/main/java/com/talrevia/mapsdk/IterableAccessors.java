/*
 * Static forwarders that return the Iterable from a dz source's a_5 or b_4 call for a given key.
 */
package com.talrevia.mapsdk;

public final class IterableAccessors {
   public static Iterable valuesOf(com.naver.ads.internal.video.dz source, Object key) {
      return source.a_5(key);
   }

   public static Iterable keysOf(com.naver.ads.internal.video.dz source, Object key) {
      return source.b_4(key);
   }
}
