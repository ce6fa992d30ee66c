/*
 * Adapter that turns calls on an internal callback interface into full-screen open and close
 * events on a public listener, always passing the same ad wrapper.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.FiveAdInterstitialEventListener;

public final class InterstitialListenerAdapter implements com.five_corp.ad.internal.q {
    public final FiveAdInterstitialEventListener listener;
    public final FiveAdWrapper adData;

    public InterstitialListenerAdapter(FiveAdInterstitialEventListener fiveAdInterstitialEventListener, FiveAdWrapper fiveAdWrapper) {
        this.listener = fiveAdInterstitialEventListener;
        this.adData = fiveAdWrapper;
    }

    /**
     * This call produces no listener event.
     */
    public final void a() {
    }

    public final void b() {
        this.listener.onFullScreenOpen(this.adData);
    }

    public final void c() {
        this.listener.onFullScreenClose(this.adData);
    }
}
