/*
 * Returns a new, empty builder for the platform's trusted bidding data.
 */
package com.talrevia.mapsdk;

import android.adservices.customaudience.TrustedBiddingData;

public final class BiddingDataBuilderFactory {
  public static TrustedBiddingData.Builder newBuilder() {
    return new TrustedBiddingData.Builder();
  }
}
