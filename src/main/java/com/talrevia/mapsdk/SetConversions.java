/*
 * Static forwarders that return an x70 source's a_6 result, typed either as a Set or as a
 * SortedSet.
 */
package com.talrevia.mapsdk;

import java.util.Set;
import java.util.SortedSet;

public final class SetConversions {
   public static Set toSet(com.naver.ads.internal.video.x70 source) {
      return source.a_6();
   }

   public static SortedSet toSortedSet(com.naver.ads.internal.video.x70 source) {
      return source.a_6();
   }
}
