/*
 * Relays events from the ad library's internal callback interface to a public interstitial
 * listener and passes the wrapped ad each time. a becomes onPlay, b onViewThrough, c onPause, d
 * onClick and e onImpression; an error code becomes onViewError.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.FiveAdErrorCode;
import com.five_corp.ad.FiveAdInterstitialEventListener;

public final class InterstitialEventForwarder implements com.five_corp.ad.internal.f {
    public final FiveAdInterstitialEventListener listener;
    public final FiveAdWrapper ad;

    /**
     * Keeps only these two references, so each event is forwarded as soon as it arrives, with no
     * filtering.
     */
    public InterstitialEventForwarder(FiveAdInterstitialEventListener listener, FiveAdWrapper ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override // com.five_corp.ad.internal.f
    public final void a() {
        this.listener.onPlay(this.ad);
    }

    @Override // com.five_corp.ad.internal.f
    public final void b() {
        this.listener.onViewThrough(this.ad);
    }

    @Override // com.five_corp.ad.internal.f
    public final void c() {
        this.listener.onPause(this.ad);
    }

    @Override // com.five_corp.ad.internal.f
    public final void d() {
        this.listener.onClick(this.ad);
    }

    @Override // com.five_corp.ad.internal.f
    public final void e() {
        this.listener.onImpression(this.ad);
    }

    @Override // com.five_corp.ad.internal.f
    public final void a(FiveAdErrorCode fiveAdErrorCode) {
        this.listener.onViewError(this.ad, fiveAdErrorCode);
    }
}
