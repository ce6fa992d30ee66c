package com.talrevia.mapsdk;

import android.adservices.measurement.DeletionRequest;

import j$.time.Instant;
import j$.time.TimeConversions;

public final class DeletionRequestHelper {
    public static DeletionRequest.Builder setStartTime(DeletionRequest.Builder builderVar, Instant instant) {
        // Converts the desugared j$ Instant to java.time for the platform call.
        return builderVar.setStart(TimeConversions.convert(instant));
    }
}
