/*
 * Static helper that adds one header, as a key and a value, to a UrlRequest builder.
 */
package com.talrevia.mapsdk;

import android.net.http.UrlRequest;

public final class UrlRequestHeaders {
    public static void addRequestHeader(
            UrlRequest.Builder builder, String key, String value) {
        builder.addHeader(key, value);
    }
}
