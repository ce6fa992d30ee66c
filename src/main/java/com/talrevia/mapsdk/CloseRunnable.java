/*
 * Runnable that dispatches on kind: kind 0 passes the payload to AutoCloser.a and any other kind
 * passes it to hl.k, so the payload's type must match its kind or the cast fails.
 */
package com.talrevia.mapsdk;

import androidx.room.AutoCloser;

public final class CloseRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public CloseRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AutoCloser.a((AutoCloser) payload);
                break;
            default:
                com.ironsource.hl.k((com.ironsource.hl) payload);
        }
    }
}
