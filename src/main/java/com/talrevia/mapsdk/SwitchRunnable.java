/*
 * Runnable that picks one of three calls by its action code. It casts the stored target and
 * argument to the types that call needs.
 */
package com.talrevia.mapsdk;

import com.inmobi.media.Q0;
import com.inmobi.media.Ya;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class SwitchRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final Object argument;

    public SwitchRunnable(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Action 0 calls Q0.b with the target and argument, and action 1 calls cj.h. Any other
        // code calls b on the target with the argument cast to String. A target or argument of the
        // wrong type throws ClassCastException only when run.
        switch (this.action) {
            case 0:
                Q0.b((Q0) this.target, (Ya) this.argument);
                return;
            case 1:
                com.ironsource.cj.h((com.ironsource.cj) this.target, (IronSourceError) this.argument);
                return;
            default:
                ((com.naver.ads.internal.video.lf0.a) this.target).b((String) this.argument);
                return;
        }
    }
}
