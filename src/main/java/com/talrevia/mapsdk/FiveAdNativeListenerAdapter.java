/*
 * Adapter that turns the ad library's internal callbacks into FiveAdNativeEventListener calls.
 * Every call passes the same FiveAdNative, so the listener can tell which ad fired. Each callback
 * maps to exactly one listener method.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.FiveAdErrorCode;
import com.five_corp.ad.FiveAdNative;
import com.five_corp.ad.FiveAdNativeEventListener;

public final class FiveAdNativeListenerAdapter implements com.five_corp.ad.internal.f {
    public final FiveAdNativeEventListener listener;
    public final FiveAdNative ad;

    public FiveAdNativeListenerAdapter(FiveAdNativeEventListener fiveAdNativeEventListener, FiveAdNative fiveAdNative) {
        this.listener = fiveAdNativeEventListener;
        this.ad = fiveAdNative;
    }

    @Override // com.five_corp.ad.internal.f
    public final void a(FiveAdErrorCode fiveAdErrorCode) {
        this.listener.onViewError(this.ad, fiveAdErrorCode);
    }

    @Override // com.five_corp.ad.internal.f
    public final void b() {
        // The b callback means the ad was viewed through to the end.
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

    /**
     * The no-argument overload of a means play, while the overload of a that takes an error code
     * means a view error.
     */
    @Override // com.five_corp.ad.internal.f
    public final void a() {
        this.listener.onPlay(this.ad);
    }
}
