package com.talrevia.mapsdk;

import android.content.res.Configuration;

/**
 * Static helper that writes the given value into a Configuration's colorMode field in place.
 */
public final class ConfigurationHelper {
    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
