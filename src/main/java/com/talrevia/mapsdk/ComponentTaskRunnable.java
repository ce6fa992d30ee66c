/*
 * Runnable whose type code picks one of three static calls, each given the receiver and argument
 * cast to the types that branch expects.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.inmobi.media.Mc;
import com.inmobi.media.d2;

public final class ComponentTaskRunnable implements Runnable {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public ComponentTaskRunnable(int i, Object obj, Object obj2) {
        this.type = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                Mc.a((Mc) this.receiver, (com.inmobi.media.rc) this.argument);
                return;
            case 1:
                com.applovin.impl.c3.b((com.applovin.impl.c3) this.receiver, (Context) this.argument);
                return;
            // Any type other than 0 or 1 lands here; a wrong receiver or argument type fails with
            // ClassCastException at run time.
            default:
                com.inmobi.media.g6.a((com.inmobi.media.g6) this.receiver, (d2) this.argument);
                return;
        }
    }
}
