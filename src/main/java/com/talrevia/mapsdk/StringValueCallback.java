package com.talrevia.mapsdk;

import android.webkit.ValueCallback;

/**
 * Ignores the received value; only reads the banner's static field.
 */
public final class StringValueCallback implements ValueCallback<String> {

    @Override
    public void onReceiveValue(final String s) {
        // The received string is never examined.
        final int n = io.adrop.ads.banner.a.g0;
    }
}
