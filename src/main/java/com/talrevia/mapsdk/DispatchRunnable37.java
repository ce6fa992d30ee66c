/*
 * Runnable that chooses one of three static calls by kind and passes the cast target to it.
 */
package com.talrevia.mapsdk;

import net.pubnative.lite.sdk.vpaid.helpers.FileLoader;

public final class DispatchRunnable37 implements Runnable {

    public final int kind;
    public final Object target;


    public DispatchRunnable37(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 are explicit; any other value takes the default branch. A target of the
        // wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                FileLoader.a((FileLoader)this.target);
                return;
            case 1:
                com.ironsource.pl.k((com.ironsource.pl)this.target);
                return;
            default:
                com.ironsource.x5.N((com.ironsource.x5) this.target);
        }
    }
}
