/*
 * Sets a topics request builder so that the request records an observation.
 */
package com.talrevia.mapsdk;

import android.adservices.topics.GetTopicsRequest;

public final class TopicsRequestHelper2 {
  public static void enableObservation(GetTopicsRequest.Builder builder) {
    builder.setShouldRecordObservation(true);
  }
}
