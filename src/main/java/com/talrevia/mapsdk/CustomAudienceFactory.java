/*
 * Returns a new, empty Android custom audience builder on every call.
 */
package com.talrevia.mapsdk;

import android.adservices.customaudience.CustomAudience;

public final class CustomAudienceFactory {
    public static CustomAudience.Builder newBuilder() {
        return new CustomAudience.Builder();
    }
}
