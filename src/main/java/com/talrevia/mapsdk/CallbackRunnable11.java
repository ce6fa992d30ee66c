/*
 * Runnable that chooses one of four static calls by kind and passes the stored target to it after
 * a cast.
 */
package com.talrevia.mapsdk;

import com.ironsource.p6;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.services.ads.UnityAdsImplementation;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class CallbackRunnable11 implements Runnable {

    public final int kind;
    public final Object target;

    public CallbackRunnable11(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 select fixed calls; any other value falls to the default branch. If the
        // target's type does not match the chosen branch, the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((MRAIDView) this.target).close();

                return;
            case 1:
                UnityAdsImplementation.b((IUnityAdsTokenListener) this.target);

                return;
            case 2:
                com.applovin.impl.f3.d((com.applovin.impl.f3) this.target);

                return;
            default:
                p6.e((p6) this.target);

        }
    }
}
