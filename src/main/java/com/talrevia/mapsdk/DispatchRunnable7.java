/*
 * A Runnable that runs one of three fixed calls, chosen by type. Two captured objects, first and
 * second, are cast to that call's argument types when it runs.
 */
package com.talrevia.mapsdk;

import android.app.Application;

import net.pubnative.lite.sdk.viewability.baseom.BaseViewabilityManager;

public final class DispatchRunnable7 implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchRunnable7(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 and type 1 each pick their own call. Any other value falls to the default, so the
        // casts there throw ClassCastException if the objects do not match.
        switch (this.type) {
            case 0:
                BaseViewabilityManager.a((BaseViewabilityManager) this.first, (Application) this.second);
                return;
            case 1:
                com.applovin.impl.p1.f((com.applovin.impl.adview.g) this.first, (Runnable) this.second);
                return;
            default:
                ((com.naver.ads.internal.video.w3.d) this.first).b((com.naver.ads.internal.video.s3) this.second);
                return;
        }
    }
}
