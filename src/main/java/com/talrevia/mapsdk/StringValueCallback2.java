/*
 * Receives a value from a WebView callback as a String, and any other type fails the cast.
 */
package com.talrevia.mapsdk;

import android.webkit.ValueCallback;

public final class StringValueCallback2 implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        int state = WebViewScriptHost.state;
    }
}
