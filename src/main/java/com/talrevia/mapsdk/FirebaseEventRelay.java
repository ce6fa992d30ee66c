/*
 * Relays measurement SDK events to AnalyticsSink's event logger. Each event becomes a bundle
 * holding its name, timestamp and params, logged with code 3.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class FirebaseEventRelay implements AppMeasurementSdk.OnEventListener {

	public final AnalyticsSink analyticsSink;

	public FirebaseEventRelay(
		AnalyticsSink analyticsSink
	) {
		this.analyticsSink = analyticsSink;
	}

	@Override
	public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
		// Events with a null origin, or whose name is in EventNameFilter.ignoredNames, are dropped
		// before a bundle is built.
		if (origin == null || EventNameFilter.ignoredNames.contains(name)) {
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putString("name", name);
		bundle.putLong("timestampInMillis", timestampInMillis);
		bundle.putBundle("params", params);
		analyticsSink.eventLogger.logEvent(3, bundle);
	}
}
