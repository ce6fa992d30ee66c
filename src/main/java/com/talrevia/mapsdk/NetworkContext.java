/*
 * Bundles a Context with its ConnectivityManager, looked up once at construction, together with an
 * AdConfig and a LogTag.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkContext {
    public final Context context;
    public final ConnectivityManager connectivityManager;
    public final AdConfig eventSink;
    public final LogTag clock;

    public NetworkContext(Context context, AdConfig adConfig, LogTag logTag) {
        this.context = context;
        // The raw name "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        this.eventSink = adConfig;
        this.clock = logTag;
    }
}
