/*
 * Sets the request method on a platform UrlRequest builder, passing the string unchanged.
 */
package com.talrevia.mapsdk;

import android.net.http.UrlRequest;

public final class HttpMethodSetter {
    public static void applyHttpMethod(UrlRequest.Builder builder, String method) {
        builder.setHttpMethod(method);
    }
}
