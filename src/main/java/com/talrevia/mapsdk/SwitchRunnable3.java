/*
 * Runs one of two actions chosen by type: 0 passes target to L8.b, and every other value passes
 * it, cast to Context, to Tc.b.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.inmobi.media.L8;
import com.inmobi.media.Tc;

public final class SwitchRunnable3 implements Runnable {
    public final int type;
    /**
     * Must match type, as an L8 for 0 and a Context otherwise, or run throws ClassCastException.
     */
    public final Object target;

    public SwitchRunnable3(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                L8.b((L8) this.target);
                return;
            default:
                Tc.b((Context) this.target);
                return;
        }
    }
}
