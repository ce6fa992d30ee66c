/*
 * Returns a new AdSelectionConfig.Builder with nothing set, on every call.
 */
package com.talrevia.mapsdk;

import android.adservices.adselection.AdSelectionConfig;

public final class AdSelectionBuilders
{
    public static AdSelectionConfig.Builder newBuilder() {
        return new AdSelectionConfig.Builder();
    }
}
