/*
 * A Runnable that, when run, calls one of two fixed methods on its target, chosen by type.
 */
package com.talrevia.mapsdk;

public final class SwitchRunnable2 implements Runnable {
    public final int type;
    public final Object target;

    public SwitchRunnable2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 picks the first call; any other type falls to the default, whose cast throws if
        // the target has a different type.
        switch (this.type) {
            case 0:
                ((com.naver.ads.internal.video.b30) this.target).p();
                return;
            default:
                com.ironsource.x5.H((com.ironsource.x5) this.target);
                return;
        }
    }
}
