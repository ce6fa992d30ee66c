/*
 * Fixed HTTP request description: a GET to the url field with no header map and no body, and 5000
 * returned from both o and p.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridalio.android.http.HttpRequest;

import java.net.URL;
import java.util.Map;

public final class DefaultHttpRequest implements HttpRequest {
    /**
     * Starts null, so it must be assigned before getUrl is called.
     */
    public URL url;

    @Override
    @Nullable
    public final Map<String, String> a() {
        return null;
    }

    @Override
    @Nullable
    public final String getBody() {
        return null;
    }

    @Override
    @NonNull
    public final URL getUrl() {
        return url;
    }

    @Override
    @NonNull
    public final String n() {
        return "GET";
    }

    @Override
    public final int o() {
        return 5000;
    }

    @Override
    public final int p() {
        return 5000;
    }
}
