/*
 * Runnable that runs one of two static calls, chosen by an integer tag, so a single class can
 * carry either deferred action to a handler or executor. Type 0 passes the first object as ad
 * info, together with the second as target; any other type forwards both objects to the other
 * call.
 */
package com.talrevia.mapsdk;

import com.unity3d.mediation.LevelPlayAdInfo;

import kotlin.jvm.functions.Function2;

public final class ActionRunnable3 implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public ActionRunnable3(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                com.ironsource.el target = (com.ironsource.el) this.second;
                com.ironsource.el.l((LevelPlayAdInfo) this.first, target);
                return;
            default:
                // Any type other than 0 lands here, so the stored objects must match these casts;
                // otherwise a ClassCastException is thrown when run.
                com.naver.ads.internal.j0.a((com.naver.ads.internal.j0) this.first, (Function2) this.second);
                return;
        }
    }
}
