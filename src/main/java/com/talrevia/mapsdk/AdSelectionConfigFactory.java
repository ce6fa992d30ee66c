/*
 * Returns a fresh, unconfigured builder for an ad-selection-from-outcomes config on each call.
 */
package com.talrevia.mapsdk;

import android.adservices.adselection.AdSelectionFromOutcomesConfig;

public final class AdSelectionConfigFactory {
    public static AdSelectionFromOutcomesConfig.Builder createBuilder() {
        return new AdSelectionFromOutcomesConfig.Builder();
    }
}
