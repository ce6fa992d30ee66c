/*
 * Supplies a fresh builder for the Android ad-services request that persists an ad selection
 * result.
 */
package com.talrevia.mapsdk;

import android.adservices.adselection.PersistAdSelectionResultRequest;

public final class AdSelectionPersistRequestFactory {

    public static PersistAdSelectionResultRequest.Builder newBuilder() {
        return new PersistAdSelectionResultRequest.Builder();
    }
}
