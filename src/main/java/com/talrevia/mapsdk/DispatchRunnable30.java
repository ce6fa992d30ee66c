/*
 * Holds one of two calls until run(). Kind 0 calls a on the target with first and second. Any
 * other kind calls com.ironsource.vl.d with the target as the Context and the two values as the
 * LevelPlay init request and listener.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

public final class DispatchRunnable30 implements Runnable {
    // Selects which deferred call run() performs.
    public final int kind;
    /**
     * The runtime types of target, first and second must match what kind selects, or the casts in
     * run() throw ClassCastException.
     */
    public final Object target;
    public final Object first;
    public final Object second;

    public DispatchRunnable30(Object target, int kind, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((com.naver.ads.internal.video.ax) this.target).a((com.naver.ads.internal.video.jr.a) this.first, (com.naver.ads.internal.video.bx.b) this.second);
                return;
            default:
                com.ironsource.vl.d((Context) this.target, (LevelPlayInitRequest) this.first, (LevelPlayInitListener) this.second);
                return;
        }
    }
}
