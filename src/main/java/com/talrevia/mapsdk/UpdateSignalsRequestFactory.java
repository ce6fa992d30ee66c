/*
 * Returns a new Android ad services UpdateSignalsRequest.Builder for the given URI.
 */
package com.talrevia.mapsdk;

import android.adservices.signals.UpdateSignalsRequest;
import android.net.Uri;

public final class UpdateSignalsRequestFactory {

    public static UpdateSignalsRequest.Builder newBuilder(Uri uri) {
        return new UpdateSignalsRequest.Builder(uri);
    }
}
