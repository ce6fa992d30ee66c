/*
 * Adds an HTTP Range header with the caller's value, such as bytes=0-1023, to a platform
 * UrlRequest builder.
 */
package com.talrevia.mapsdk;

import android.net.http.UrlRequest;

public final class RangeHeaderUtil {
    public static void addRangeHeader(UrlRequest.Builder builder, String value) {
        builder.addHeader("Range", value);
    }
}
