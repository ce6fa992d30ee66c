/*
 * Carries three objects and a task code so that one Runnable can make either of two ad SDK calls.
 * The stored values are cast to the types that each call expects.
 */
package com.talrevia.mapsdk;

import android.app.Activity;
import android.view.KeyEvent;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinAd;

public final class AdLoadDispatchRunnable implements Runnable {
    public final int taskType;
    public final Object first;
    public final Object second;
    /**
     * Typed as KeyEvent.Callback because Activity and AppLovinAdView both implement it, so this
     * one field can hold either host.
     */
    public final KeyEvent.Callback host;

    public AdLoadDispatchRunnable(Object obj, Object obj2, KeyEvent.Callback callback, int i) {
        this.taskType = i;
        this.first = obj;
        this.second = obj2;
        this.host = callback;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                // Used when taskType is 0. Any other value falls through to l2.p below.
                com.applovin.impl.mediation.g.l((com.applovin.impl.mediation.g) this.first, (MaxAdapterResponseParameters) this.second, (Activity) this.host);
                return;
            default:
                com.applovin.impl.l2.p((AppLovinAdViewEventListener) this.first, (AppLovinAd) this.second, (AppLovinAdView) this.host);
                return;
        }
    }
}
