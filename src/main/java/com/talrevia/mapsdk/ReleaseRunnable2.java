/*
 * Defers one of three static calls on target: kind 0 goes to PreloadMediaSource.c, kind 1 to
 * com.inmobi.media.c0.a, and any other kind to com.applovin.impl.y3.s.
 */
package com.talrevia.mapsdk;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class ReleaseRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Takes target before kind; a target whose type does not match kind fails with
     * ClassCastException only when run.
     */
    public ReleaseRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                PreloadMediaSource.c((PreloadMediaSource) this.target);
                return;
            case 1:
                com.inmobi.media.c0.a((com.inmobi.media.c0) this.target);
                return;
            default:
                com.applovin.impl.y3.s((com.applovin.impl.y3) this.target);
                return;
        }
    }
}
