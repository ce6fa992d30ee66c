/*
 * An o20 whose apply casts its argument to Map.Entry and defers to ze.c.a.
 */
package com.talrevia.mapsdk;

import java.util.Map;

public final class MapEntryPredicate implements com.naver.ads.internal.video.o20 {
   @Override
   public final boolean apply(Object entry) {
      return com.naver.ads.internal.video.ze.c.a((Map.Entry) entry);
   }
}
