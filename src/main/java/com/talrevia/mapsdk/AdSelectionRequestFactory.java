/*
 * Hands out a new, empty builder for the platform's ad-selection data request on every call.
 */
package com.talrevia.mapsdk;

import android.adservices.adselection.GetAdSelectionDataRequest;

public final class AdSelectionRequestFactory {

    public static GetAdSelectionDataRequest.Builder createBuilder() {
        return new GetAdSelectionDataRequest.Builder();
    }
}
