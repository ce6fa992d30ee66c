/*
 * Context-available listener that runs one-time Hilt setup for the ride alarm notification
 * activity. It uses the owner's injected flag so that later callbacks return early.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import galtaren.smarterbus.ui.ridealarmnoti.RideOnAlarmNotiActivity;
import galtaren.smarterbus.ui.ridealarmnoti.RideOnAlarmNotiActivity_GeneratedInjector;

public final class RideOnAlarmInjectorListener implements OnContextAvailableListener {
  public final InjectableActivity owner;

  public RideOnAlarmInjectorListener(InjectableActivity injectableActivity) {
    this.owner = injectableActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    InjectableActivity injectableActivity = this.owner;
    if (injectableActivity.injected) {
      return;
    }
    // The flag is set before the component is resolved, so a second callback returns early even if
    // this one throws.
    injectableActivity.injected = true;
    // The component is resolved, but nothing is injected into this activity.
    RideOnAlarmNotiActivity_GeneratedInjector injector = (RideOnAlarmNotiActivity_GeneratedInjector) injectableActivity.generatedComponent();
    RideOnAlarmNotiActivity activity = (RideOnAlarmNotiActivity) injectableActivity;
  }
}
