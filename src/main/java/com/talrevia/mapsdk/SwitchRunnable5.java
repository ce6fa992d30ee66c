/*
 * Runnable that dispatches by kind to one of three ad library calls, casting its two stored
 * objects to the types that call needs.
 */
package com.talrevia.mapsdk;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.inmobi.ads.InMobiBanner;
import com.ironsource.hp;

import kotlin.jvm.functions.Function0;

public final class SwitchRunnable5 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchRunnable5(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 passes an InMobi banner and a function. Kind 1 passes an AppLovin display
        // listener and an ad. Any other kind passes an xu instance and an hp array. If the objects
        // do not match the kind, a ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                InMobiBanner.a((InMobiBanner) this.first, (Function0) this.second);
                return;
            case 1:
                com.applovin.impl.l2.e((AppLovinAdDisplayListener) this.first, (AppLovinAd) this.second);
                return;
            default:
                com.ironsource.xu.j((com.ironsource.xu) this.first, (hp[]) this.second);
                return;
        }
    }
}
