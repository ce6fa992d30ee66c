/*
 * Runnable that picks its action by a type code: 0 calls b on the target with the argument as a
 * Pair, and any other code passes both to the static pq.b.
 */
package com.talrevia.mapsdk;

import android.util.Pair;

public final class DispatchRunnable14 implements Runnable
{
    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchRunnable14(final int type, final Object target, final Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Every code except 0 lands here, so a target or argument of another type fails with
            // ClassCastException when run.
            default: {
                com.ironsource.pq.b((com.ironsource.pq) this.target, (com.ironsource.sj) this.argument);
                return;
            }
            case 0: {
                ((com.naver.ads.internal.video.fx.a) this.target).b((Pair) this.argument);
                return;
            }
        }
    }
}
