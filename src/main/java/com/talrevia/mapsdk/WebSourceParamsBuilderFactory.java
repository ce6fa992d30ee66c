/*
 * Starts a measurement WebSourceParams builder for a registration URI; the caller sets the
 * remaining options and calls build.
 */
package com.talrevia.mapsdk;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

public final class WebSourceParamsBuilderFactory {
    public static WebSourceParams.Builder newBuilder(Uri registrationUri) {
        return new WebSourceParams.Builder(registrationUri);
    }
}
