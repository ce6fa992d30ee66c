/*
 * Static helper that creates a platform RouteDiscoveryPreference builder, passing the given value
 * as the preferred features with active scan turned off.
 */
package com.talrevia.mapsdk;

import android.media.RouteDiscoveryPreference;

import com.google.android.gms.internal.ads.zzgjz;

public final class RouteDiscoveryPreferenceFactory {
  public static RouteDiscoveryPreference.Builder createBuilder(zzgjz relationshipRequest) {
    return new RouteDiscoveryPreference.Builder(relationshipRequest, false);
  }
}
