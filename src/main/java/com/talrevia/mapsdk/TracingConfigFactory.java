/*
 * Creates a new, unconfigured WebView TracingConfig.Builder through a static factory.
 */
package com.talrevia.mapsdk;

import android.webkit.TracingConfig;

public final class TracingConfigFactory {
    public static TracingConfig.Builder newBuilder() {
        return new TracingConfig.Builder();
    }
}
