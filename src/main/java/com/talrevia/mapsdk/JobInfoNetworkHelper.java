/*
 * Static helper that sets a NetworkRequest as the required network on a JobInfo.Builder.
 */
package com.talrevia.mapsdk;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public final class JobInfoNetworkHelper {
    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }
}
