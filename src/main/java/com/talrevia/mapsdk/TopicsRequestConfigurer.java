/*
 * Static helper that sets a fixed ads SDK name on a Topics API request builder. Call it before
 * build(), so the name is part of the built request.
 */
package com.talrevia.mapsdk;

import android.adservices.topics.GetTopicsRequest;

public final class TopicsRequestConfigurer
{
  public static void set(GetTopicsRequest.Builder paramBuilder)
  {
    paramBuilder.setAdsSdkName("com.fyber.inneractive.sdk");
  }
}
