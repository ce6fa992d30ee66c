/*
 * Holds a static helper and a listener event. logError passes the message to an object reached
 * through two accessor calls on the service, and invoke only casts each listener to
 * AnalyticsListener.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.measurement.internal.zzio;

public final class AnalyticsEventHelper implements ListenerSet.Event {
    public static void logError(zzio service, String message) {
        service.zzaW().zze().zza(message);
    }

    @Override
    public void invoke(Object obj) {
        AnalyticsListener listener = (AnalyticsListener) obj;
        // Only checks the listener for null.
        listener.getClass();
    }
}
