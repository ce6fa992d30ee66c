package com.talrevia.mapsdk;

import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;

import j$.time.Instant;
import j$.time.TimeConversions;

public final class CustomAudienceRequests {

    public static FetchAndJoinCustomAudienceRequest.Builder withActivationTime (
            FetchAndJoinCustomAudienceRequest.Builder request,
            Instant activationTime) {
        // Converts j$.time.Instant into the java.time.Instant that the platform builder takes.
        return request.setActivationTime(TimeConversions.convert(activationTime));
    }
}
