/*
 * Deferred callback whose kind picks one of two static calls. Kind 0 passes target and listener to
 * a DownloadHelper static method. Any other kind passes target as an IronSourceError, with the
 * listener, to a static method on the listener's own type. A mismatched type fails with
 * ClassCastException only when run.
 */
package com.talrevia.mapsdk;

import androidx.media3.exoplayer.offline.DownloadHelper;

import com.ironsource.mediationsdk.logger.IronSourceError;

public final class CallbackRunnable7
implements Runnable {
    public final int kind;
    public final Object target;
    public final Object listener;

    public CallbackRunnable7(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object;
        this.listener = object2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DownloadHelper.e((DownloadHelper)this.target, (DownloadHelper.Callback)this.listener);
                return;
            }
        }
        com.ironsource.gj gj2 = (com.ironsource.gj)this.listener;
        com.ironsource.gj.c((IronSourceError)this.target, gj2);
    }
}
