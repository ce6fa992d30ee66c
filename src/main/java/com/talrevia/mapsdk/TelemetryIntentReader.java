/*
 * Reads the lpTelemetryControlInfo parcelable extra from an intent as a t6 instance, or null when
 * it is absent.
 */
package com.talrevia.mapsdk;

import android.content.Intent;

public final class TelemetryIntentReader {
    public static Object getTelemetryInfo(Intent intent) {
        return intent.getParcelableExtra("lpTelemetryControlInfo", com.inmobi.media.t6.class);
    }
}
