/*
 * Defers one of two calls until run: kind 0 hands an Exception to
 * AudioRendererEventListener.EventDispatcher.g, and any other kind hands a LevelPlayAdInfo to
 * com.ironsource.hl.o.
 */
package com.talrevia.mapsdk;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class DispatchRunnable38 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable38(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Target and argument are cast only here, so a type that does not match kind fails with
        // ClassCastException when run, not when constructed.
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) this.target, (Exception) this.argument);
                return;
            default:
                com.ironsource.hl.o((com.ironsource.hl) this.target, (LevelPlayAdInfo) this.argument);
                return;
        }
    }
}
