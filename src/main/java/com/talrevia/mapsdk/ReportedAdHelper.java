/*
 * Holds one deprecated static method with an empty body, so calling it does nothing.
 */
package com.talrevia.mapsdk;

import java.util.List;

public final class ReportedAdHelper {

  @Deprecated
  public static void reportAds(com.naver.ads.internal.video.ab0 ads, List list) {}
}
