/*
 * Runs one of three deferred actions on a stored target chosen by kind: 0 invalidates a Toolbar's
 * menu, 1 passes the target to a static method of its class, and any other value does the same for
 * a different class; a mismatched target fails its cast at run time.
 */
package com.talrevia.mapsdk;

import androidx.appcompat.widget.Toolbar;

public final class DispatchRunnable40 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable40(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Toolbar) this.target).invalidateMenu();
                return;
            case 1:
                com.ironsource.a0.j((com.ironsource.a0) this.target);
                return;
            default:
                com.ironsource.hl.m((com.ironsource.hl) this.target);
                return;
        }
    }
}
