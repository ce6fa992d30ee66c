/*
 * Static helper taking an HTTP client listener, a message and a status code.
 */
package com.talrevia.mapsdk;

import net.pubnative.lite.sdk.network.PNHttpClient;

public final class HttpListenerUtils {

    public static void notifyFailure(PNHttpClient.Listener listener, String message, int code) {
    }
}
