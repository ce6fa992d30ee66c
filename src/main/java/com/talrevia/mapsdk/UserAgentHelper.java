/*
 * Adds a User-Agent header with the given value to a UrlRequest builder.
 */
package com.talrevia.mapsdk;

import android.net.http.UrlRequest;

public final class UserAgentHelper {

    public static void setUserAgent(UrlRequest.Builder builder, String userAgent) {
        builder.addHeader("User-Agent", userAgent);
    }

}
