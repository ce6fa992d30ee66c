/*
 * Registers a forwarder wrapping this relay with the measurement SDK, keeps the given callback,
 * and starts with an empty listener set.
 */
package com.talrevia.mapsdk;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.zza;

import java.util.HashSet;

public final class AnalyticsEventRelay implements zza {
  public final AnalyticsEventCallback callback;
  public final HashSet listeners;

  public AnalyticsEventRelay(AppMeasurementSdk appMeasurementSdk, AnalyticsEventCallback callback) {
    this.callback = callback;
    // The forwarder receives this relay before the listeners field is assigned.
    appMeasurementSdk.registerOnMeasurementEventListener(new AnalyticsEventForwarder(this));
    this.listeners = new HashSet();
  }
}
