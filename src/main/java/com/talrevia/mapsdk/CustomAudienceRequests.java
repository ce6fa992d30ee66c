/*
 * Sets the activation time on a fetch-and-join custom audience request builder and returns the
 * builder for further chained setters.
 */
package com.talrevia.mapsdk;

import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;

import java.time.Instant;

public final class CustomAudienceRequests {

    public static FetchAndJoinCustomAudienceRequest.Builder withActivationTime (
            FetchAndJoinCustomAudienceRequest.Builder request,
            Instant activationTime) {
        return request.setActivationTime(activationTime);
    }
}
