/*
 * Static helper that starts a platform web trigger registration request builder from the given
 * trigger parameters and destination URI.
 */
package com.talrevia.mapsdk;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class WebTriggerRequestFactory {
  public static WebTriggerRegistrationRequest.Builder createBuilder(
      List webTriggerParams, Uri destination) {
    return new WebTriggerRegistrationRequest.Builder(webTriggerParams, destination);
  }
}
