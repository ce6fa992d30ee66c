/*
 * Wraps construction of the Android ad-services UpdateAdCounterHistogramRequest builder, passing
 * the selection id, event type and ad-tech identifier straight to its constructor.
 */
package com.talrevia.mapsdk;

import android.adservices.adselection.UpdateAdCounterHistogramRequest;
import android.adservices.common.AdTechIdentifier;

public final class AdCounterHistogramFactory {
    public static UpdateAdCounterHistogramRequest.Builder createHistogramBuilder(long adSelectionId, int adEventType, AdTechIdentifier adTechIdentifier) {
        return new UpdateAdCounterHistogramRequest.Builder(adSelectionId, adEventType, adTechIdentifier);
    }
}
