/*
 * Holds a target and a value for two callbacks that cast them differently. a passes the value as
 * an AdContext to the target's b. onInitialisationFinished passes the target as a HyBid
 * interstitial loader, the value as a String, and the success flag to that loader's static a.
 */
package com.talrevia.mapsdk;

import net.pubnative.hybid.adapters.admob.mediation.HyBidMediationInterstitialCustomEvent;
import net.pubnative.lite.sdk.HyBid;

public final class InitialisationCallback implements HyBid.InitialisationListener, com.five_corp.ad.internal.context.k {
    public final Object target;
    public final Object value;

    public InitialisationCallback(Object target, Object value) {
        this.target = target;
        this.value = value;
    }

    public void a() {
        ((com.five_corp.ad.internal.context.d) this.target).b((AdContext) this.value);
    }

    @Override
    public void onInitialisationFinished(boolean isSuccessful) {
        HyBidMediationInterstitialCustomEvent.HyBidInterstitialCustomEventLoader
                .a((HyBidMediationInterstitialCustomEvent.HyBidInterstitialCustomEventLoader) this.target, (String) this.value, isSuccessful);
    }
}
