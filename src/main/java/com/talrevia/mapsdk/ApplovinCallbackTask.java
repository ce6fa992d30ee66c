/*
 * Packs one deferred ad-SDK callback into a Runnable: the constructor stores a target, a selector
 * and two arguments, and run() casts them to the types of the chosen static call.
 */
package com.talrevia.mapsdk;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class ApplovinCallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object adParams;
    public final Object callbackArgs;

    public ApplovinCallbackTask(Object target, int kind, Object adParams, Object callbackArgs) {
        this.kind = kind;
        this.target = target;
        this.adParams = adParams;
        this.callbackArgs = callbackArgs;
    }

    @Override
    public final void run() {
        // Kind 0 runs the mediation call with response parameters and an Activity; every other
        // kind, not just 1, runs the reward-listener call with an ad and a map.
        switch (kind) {
            case 0:
                com.applovin.impl.mediation.g.o((com.applovin.impl.mediation.g) target,
                        (MaxAdapterResponseParameters) adParams, (Activity) callbackArgs);
                return;
            default: {
                com.applovin.impl.l2.F((AppLovinAdRewardListener) target, (AppLovinAd) adParams, (Map) callbackArgs);
            }
        }
    }
}
