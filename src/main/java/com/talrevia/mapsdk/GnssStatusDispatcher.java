/*
 * Static helper that forwards a status value to a GNSS measurements callback's onStatusChanged.
 */
package com.talrevia.mapsdk;

import android.location.GnssMeasurementsEvent;

public final class GnssStatusDispatcher {
    public static void dispatchStatusChanged(GnssMeasurementsEvent.Callback callback, int status) {
        callback.onStatusChanged(status);
    }
}
