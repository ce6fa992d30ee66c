/*
 * Runnable that acts on one target by kind: 0 starts a player control view's animator, while 1 and
 * every other value pass the target to a static method of its class.
 */
package com.talrevia.mapsdk;

import com.inmobi.media.Ya;

public final class LifecycleRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The target comes before the kind in this constructor.
     */
    public LifecycleRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                ((PlayerControlView2) this.target).animator.start();
                return;
            case 1:
                Ya.a((Ya) this.target);
                return;
            default:
                com.naver.gfpsdk.internal.mediation.nda.z1.a((com.naver.gfpsdk.internal.mediation.nda.z1) this.target);
                return;
        }
    }
}
