/*
 * Runnable whose action depends on kind. Kind 0 passes the target to the static K1.d. Any other
 * kind reports an AD_ACTIVITY_LAUNCHER_TIMEOUT error to the OrientationListener's callback and
 * then clears the callback, so a later run finds null and does nothing.
 */
package com.talrevia.mapsdk;

import com.inmobi.media.K1;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                K1.d((K1) this.target);
                break;
            default:
                OrientationListener orientationListener = (OrientationListener) this.target;
                com.five_corp.ad.a callback = orientationListener.callback;
                if (callback != null) {
                    callback.c(0, new DetailedError(com.five_corp.ad.internal.n.AD_ACTIVITY_LAUNCHER_TIMEOUT, null, null));
                    orientationListener.callback = null;
                }
                break;
        }
    }
}
