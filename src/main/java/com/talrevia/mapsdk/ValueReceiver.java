/*
 * Passes each string a WebView value callback receives, null included, straight to a static
 * MRAIDView method.
 */
package com.talrevia.mapsdk;

import android.webkit.ValueCallback;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class ValueReceiver implements ValueCallback<String> {
    @Override
    public void onReceiveValue(String result) {
        MRAIDView.k(result);
    }
}
