/*
 * Runnable that defers one two-argument call, chosen by kind. Kind 0 calls p0.a with the target
 * and an Activity. Any other kind calls b on the target as a w3, with a w3.d argument.
 */
package com.talrevia.mapsdk;

import android.app.Activity;

public final class ActivityRunnable2 implements Runnable {
    public ActivityRunnable2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        Object obj2 = this.argument;
        switch (this.kind) {
            case 0:
                com.applovin.impl.p0.a((com.applovin.impl.p0) obj, (Activity) obj2);
                return;
            // The casts are checked only when run executes, so a target and argument that do not
            // match the kind fail there with ClassCastException.
            default:
                ((com.naver.ads.internal.video.w3)obj).b((com.naver.ads.internal.video.w3.d) obj2);
        }
    }

    public final Object argument;
    public final int kind;
    public final Object target;
}
