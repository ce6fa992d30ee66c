/*
 * Holds an advertising ID and its limit-ad-tracking flag as immutable fields. The static
 * cachedInstance lets one shared instance be kept, and toString labels both values.
 */
package com.talrevia.mapsdk;

public final class AdvertisingInfo {
  public static AdvertisingInfo cachedInstance;
  public final String advertisingId;
  public final boolean limitAdTracking;

  public AdvertisingInfo(String advertisingId, boolean limitAdTracking) {
    this.advertisingId = advertisingId;
    this.limitAdTracking = limitAdTracking;
  }

  @Override
  public final String toString() {
    return "AdvertisingInfo: \n"
        + "- Advertising ID: "
        + advertisingId
        + "- LimitAdTrackingEnabled: "
        + limitAdTracking;
  }
}
