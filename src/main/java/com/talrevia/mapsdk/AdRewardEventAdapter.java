/*
 * Adapts the internal f callback interface to a public FiveAdVideoRewardEventListener, forwarding
 * each callback with the stored ad object attached as its first argument.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.FiveAdErrorCode;
import com.five_corp.ad.FiveAdVideoRewardEventListener;

public final class AdRewardEventAdapter implements com.five_corp.ad.internal.f {
    public final FiveAdVideoRewardEventListener listener;
    public final FiveAdImpl adData;

    public AdRewardEventAdapter(FiveAdVideoRewardEventListener listener, FiveAdImpl adData) {
        this.listener = listener;
        this.adData = adData;
    }

    @Override
    public final void a() {
        this.listener.onPlay(this.adData);
    }

    @Override
    public final void b() {
        this.listener.onViewThrough(this.adData);
    }

    @Override
    public final void c() {
        this.listener.onPause(this.adData);
    }

    @Override
    public final void d() {
        this.listener.onClick(this.adData);
    }

    @Override
    public final void e() {
        this.listener.onImpression(this.adData);
    }

    /**
     * The error code passes through unchanged to onViewError, the only forwarded callback that
     * carries more than the ad.
     */
    @Override
    public final void a(FiveAdErrorCode code) {
        this.listener.onViewError(this.adData, code);
    }
}
