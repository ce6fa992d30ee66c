/*
 * Returns the class object of the platform's GNSS measurements callback type.
 */
package com.talrevia.mapsdk;

import android.location.GnssMeasurementsEvent;

public final class GnssCallbackType {
  public static Class callbackType() {
    return GnssMeasurementsEvent.Callback.class;
  }
}
