/*
 * Runs one of two deferred calls chosen by key. Key 0 passes param1 and param0, as a
 * LevelPlayAdError, to hl's static method d. Any other key calls d on param0 with param1.
 */
package com.talrevia.mapsdk;

import com.unity3d.mediation.LevelPlayAdError;

public final class TaskRunnable12 implements Runnable {

    public final int key;
    public final Object param0;
    public final Object param1;

    public TaskRunnable12(int key, Object param0, Object param1) {
        this.key = key;
        this.param0 = param0;
        this.param1 = param1;
    }

    @Override
    public final void run() {
        switch (this.key) {
            case 0:
                com.ironsource.hl.d((com.ironsource.hl) this.param1, (LevelPlayAdError) this.param0);
                return;
            default:
                ((com.naver.ads.internal.video.ug.a) this.param0).d((com.naver.ads.internal.video.ug) this.param1);
                return;
        }
    }
}
