/*
 * Returns a new, unconfigured Android ad services AdData.Builder on each call.
 */
package com.talrevia.mapsdk;

import android.adservices.common.AdData;

public final class AdDataBuilderFactory {

    public static AdData.Builder newBuilder() {
        return new AdData.Builder();
    }
}
