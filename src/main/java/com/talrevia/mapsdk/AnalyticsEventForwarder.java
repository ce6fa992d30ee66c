/*
 * Passes analytics events to the relay's callback, but only those whose name is in the relay's
 * listeners set; all other events return before any bundle is built. Each accepted event becomes a
 * new Bundle with a single "events" string, which is dispatched with code 2.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzjy;
import com.google.common.collect.ImmutableSet;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final AnalyticsEventRelay filter;

    public AnalyticsEventForwarder(AnalyticsEventRelay analyticsEventRelay) {
        this.filter = analyticsEventRelay;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        AnalyticsEventRelay analyticsEventRelay = this.filter;
        if (!analyticsEventRelay.listeners.contains(name)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        ImmutableSet immutableSet = EventNameFilter.EVENT_NAMES;
        // Uses the name as mapped by zzjy.zza, or the raw event name when that mapping returns
        // null.
        String eventName = zzjy.zza(name);
        if (eventName == null) {
            eventName = name;
        }
        bundle2.putString("events", eventName);
        analyticsEventRelay.callback.dispatch(2, bundle2);
    }
}
