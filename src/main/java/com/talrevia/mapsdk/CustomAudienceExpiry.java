package com.talrevia.mapsdk;

import android.adservices.customaudience.CustomAudience;

import java.time.Instant;

/**
 * Sets the expiration time of a CustomAudience builder from an Instant.
 */
public final class CustomAudienceExpiry {

    public static CustomAudience.Builder withExpirationTime(CustomAudience.Builder builder, Instant expirationTime) {
        // The same builder comes back for chaining.
        return builder.setExpirationTime(expirationTime);
    }
}
