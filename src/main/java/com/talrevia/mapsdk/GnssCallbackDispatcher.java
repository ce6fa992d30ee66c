package com.talrevia.mapsdk;

import android.location.GnssMeasurementsEvent;

public final class GnssCallbackDispatcher {
    /**
     * Calls straight through. A null callback throws NullPointerException.
     */
    public static void dispatchMeasurements(GnssMeasurementsEvent.Callback callback, GnssMeasurementsEvent gnssMeasurementsEvent) {
        callback.onGnssMeasurementsReceived(gnssMeasurementsEvent);
    }
}
