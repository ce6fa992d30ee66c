/*
 * Runnable whose kind picks the call made on run: 0 hands first and second to
 * ConsumerDispatcher.dispatch, and any other value hands them to el.i.
 */
package com.talrevia.mapsdk;

import androidx.core.util.Consumer;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class DispatchRunnable43 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable43(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ConsumerDispatcher.dispatch((ConsumerDispatcher) this.first, (Consumer) this.second);
                return;
            // Every kind other than 0 lands here, so the fields must then hold a LevelPlayAdInfo
            // and an el.
            default:
                com.ironsource.el.i((LevelPlayAdInfo) this.first, (com.ironsource.el) this.second);
                return;
        }
    }
}
