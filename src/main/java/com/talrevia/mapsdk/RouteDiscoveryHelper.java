/*
 * Calls build on a route discovery preference builder, without keeping the result.
 */
package com.talrevia.mapsdk;

import android.media.RouteDiscoveryPreference;

public final class RouteDiscoveryHelper {
    public static void buildPreference(RouteDiscoveryPreference.Builder builder) {
        builder.build();
    }
}
