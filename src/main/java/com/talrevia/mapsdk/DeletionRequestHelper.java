/*
 * Sets the start instant on a deletion request builder and returns the builder from that call for
 * chaining.
 */
package com.talrevia.mapsdk;

import android.adservices.measurement.DeletionRequest;

import java.time.Instant;

public final class DeletionRequestHelper {
    public static DeletionRequest.Builder setStartTime(DeletionRequest.Builder builder, Instant instant) {
        return builder.setStart(instant);
    }
}
