/*
 * Returns a new LeaveCustomAudienceRequest.Builder on each call, for the caller to fill in and
 * build.
 */
package com.talrevia.mapsdk;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public final class LeaveAudienceRequests {
    public static LeaveCustomAudienceRequest.Builder newBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }
}
