/*
 * Returns the shared immutable empty map whatever layer is passed; the argument is ignored.
 */
package com.talrevia.mapsdk;

import com.naver.ads.internal.video.jd;
import com.naver.ads.internal.video.ne0;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapProvider {
   @ne0
   public static Map getEmptyMap(jd layer) {
      return Collections.emptyMap();
   }
}
