/*
 * Static factory that starts a fetch-and-join custom audience request builder from the given
 * discovery URI.
 */
package com.talrevia.mapsdk;

import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;
import android.net.Uri;

public final class CustomAudienceRequestFactory {
   public static FetchAndJoinCustomAudienceRequest.Builder newBuilder(Uri discoveryUrl) {
      return new FetchAndJoinCustomAudienceRequest.Builder(discoveryUrl);
   }
}
