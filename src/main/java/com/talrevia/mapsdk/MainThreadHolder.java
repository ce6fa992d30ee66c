/*
 * Holds a view, its listener adapter, a settable callback and a Handler bound to the main looper,
 * so work can be posted to the UI thread.
 */
package com.talrevia.mapsdk;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHolder {
    public final MraidAdView2 source;
    public final AdLibListenerAdapter factory;
    public HolderCallback callback;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainThreadHolder(MraidAdView2 source, AdLibListenerAdapter factory) {
        this.factory = factory;
        this.source = source;
    }
}
