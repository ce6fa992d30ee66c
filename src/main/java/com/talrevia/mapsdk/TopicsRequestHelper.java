/*
 * Static wrapper that sets the ads SDK name on a topics request builder.
 */
package com.talrevia.mapsdk;

import android.adservices.topics.GetTopicsRequest;

public final class TopicsRequestHelper {
    public static void setAdsSdkName(GetTopicsRequest.Builder builder, String name) {
        builder.setAdsSdkName(name);
    }
}
