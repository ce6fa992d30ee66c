package com.talrevia.mapsdk;

import com.naver.ads.visibility.ViewObserverCallback;
import com.naver.ads.visibility.ViewObserverEntry;

import java.util.List;

/**
 * Connects two callback interfaces to one target object. invoke casts the target to b20 and its
 * argument to g20.g, then passes both to hj.i. onFulfilled treats the target as a List and passes
 * it, with both entries cast to b3, to u0.a. The target must match the role actually called, or
 * the cast throws ClassCastException.
 */
public final class ViewObserverBridge implements com.naver.ads.internal.video.hu.a, ViewObserverCallback {
    public final Object target;

    public ViewObserverBridge(Object target) {
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        com.naver.ads.internal.video.hj.i((com.naver.ads.internal.video.b20) target, (com.naver.ads.internal.video.g20.g) obj);
    }

    @Override
    public final void onFulfilled(ViewObserverEntry viewObserverEntry, ViewObserverEntry viewObserverEntry2) {
        com.naver.gfpsdk.internal.mediation.nda.b3 firstEntry = (com.naver.gfpsdk.internal.mediation.nda.b3) viewObserverEntry;
        com.naver.gfpsdk.internal.mediation.nda.b3 secondEntry = (com.naver.gfpsdk.internal.mediation.nda.b3) viewObserverEntry2;
        com.naver.gfpsdk.internal.mediation.nda.u0.a((List) target, firstEntry, secondEntry);
    }
}
