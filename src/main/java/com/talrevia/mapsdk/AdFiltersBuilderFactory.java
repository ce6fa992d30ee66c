/*
 * Creates a new, empty AdFilters.Builder from the Android ad services API on every call.
 */
package com.talrevia.mapsdk;

import android.adservices.common.AdFilters;

public final class AdFiltersBuilderFactory {
    public static AdFilters.Builder createBuilder() {
        return new AdFilters.Builder();
    }
}
