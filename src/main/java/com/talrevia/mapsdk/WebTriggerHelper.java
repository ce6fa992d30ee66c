/*
 * Creates a WebTriggerParams builder for the given URI; this measurement class needs API 33.
 */
package com.talrevia.mapsdk;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;

public final class WebTriggerHelper {
    public static WebTriggerParams.Builder newBuilder(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }
}
