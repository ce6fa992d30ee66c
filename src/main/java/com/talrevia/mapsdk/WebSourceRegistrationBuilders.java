/*
 * Wraps the platform WebSourceRegistrationRequest.Builder constructor, passing the list and the
 * Uri in that order. The caller sets any further fields and builds the request.
 */
package com.talrevia.mapsdk;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public final class WebSourceRegistrationBuilders {
    public static WebSourceRegistrationRequest.Builder createBuilder(List list, Uri registrationUri) {
        return new WebSourceRegistrationRequest.Builder(list, registrationUri);
    }
}
