/*
 * One adapter type serves two unrelated callback interfaces. The two stored objects are untyped
 * and are cast only when a callback fires, so a wrong pairing shows up as ClassCastException at
 * that point.
 */
package com.talrevia.mapsdk;

import com.applovin.impl.p0;

import net.pubnative.hybid.adapters.admob.mediation.HyBidMediationNativeCustomEvent;
import net.pubnative.lite.sdk.HyBid;

/**
 * Forwards either an AppLovin callback or a HyBid initialisation result,
 * depending on what the two stored objects are.
 */
public final class InitialisationCallbackAdapter implements HyBid.InitialisationListener, p0.c {

    public final Object owner;

    public final Object listener;

    /**
     * The first argument is stored as owner and the second as listener.
     */
    public InitialisationCallbackAdapter(Object listener, Object owner) {
        this.owner = listener;
        this.listener = owner;
    }

    @Override
    public void a(p0.b result) {
        // Hands owner cast to p0 and listener cast to p0.c, together with the result, to p0.d.
        p0.d((p0) owner, (p0.c) listener, result);
    }

    @Override
    public void onInitialisationFinished(boolean isSuccessful) {
        // This path reads owner as the HyBid native loader and listener as a String, and passes
        // the success flag through unchanged.
        HyBidMediationNativeCustomEvent.HyBidNativeCustomEventLoader.a(
                (HyBidMediationNativeCustomEvent.HyBidNativeCustomEventLoader) owner,
                (String) listener,
                isSuccessful
        );
    }

}
