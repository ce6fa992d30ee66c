/*
 * Each call returns a new, empty FrequencyCapFilters.Builder from the Android ad services API.
 */
package com.talrevia.mapsdk;

import android.adservices.common.FrequencyCapFilters;

public final class FrequencyCapBuilderFactory {
    public static FrequencyCapFilters.Builder newFrequencyCapFiltersBuilder() {
        return new FrequencyCapFilters.Builder();
    }
}
