/*
 * Casts an untyped object to GnssMeasurementsEvent.Callback, throwing ClassCastException for any
 * other non-null type.
 */
package com.talrevia.mapsdk;

import android.location.GnssMeasurementsEvent;

public final class GnssCallbackCast {
    public static GnssMeasurementsEvent.Callback toGnssCallback(Object callback) {
        return (GnssMeasurementsEvent.Callback) callback;
    }
}
