/*
 * Defers one of two calls as a Runnable. Kind 0 passes first and a LevelPlayReward to a static
 * method, and other kinds call a method on first with second. Wrong argument types throw
 * ClassCastException.
 */
package com.talrevia.mapsdk;

import com.unity3d.mediation.rewarded.LevelPlayReward;

public final class LevelPlayTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public LevelPlayTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.ironsource.hl.r((com.ironsource.hl) first, (LevelPlayReward) second);
                return;
            default:
                ((com.naver.ads.internal.video.ug.a) first).c((com.naver.ads.internal.video.ug) second);
        }
    }
}
