package com.talrevia.mapsdk;

import android.adservices.customaudience.CustomAudience;

import j$.time.Instant;
import j$.time.TimeConversions;

/**
 * Sets the expiration time of a CustomAudience builder from a desugared Instant.
 */
public final class CustomAudienceExpiry {

    public static CustomAudience.Builder withExpirationTime(CustomAudience.Builder builder, Instant expirationTime) {
        // TimeConversions.convert turns the desugared j$ Instant into the platform
        // java.time.Instant that setExpirationTime takes; the same builder comes back for
        // chaining.
        return builder.setExpirationTime(TimeConversions.convert(expirationTime));
    }
}
