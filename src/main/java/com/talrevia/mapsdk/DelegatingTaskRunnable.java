/*
 * Runnable whose action depends on kind. Kind 0 runs a task and reports the outcome to a
 * DelegatingScheduledFuture completer. Any other kind calls the static MRAIDView.e with a view and
 * a string.
 */
package com.talrevia.mapsdk;

import com.google.firebase.concurrent.DelegatingScheduledFuture;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class DelegatingTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DelegatingTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Runnable task = (Runnable) this.first;
                DelegatingScheduledFuture.Completer completer = (DelegatingScheduledFuture.Completer) this.second;
                // A normal return completes the future with null. An Exception thrown by the task
                // completes it exceptionally instead.
                try {
                    task.run();
                    completer.set(null);
                } catch (Exception e) {
                    completer.setException(e);
                }
                return;
            default:
                MRAIDView.e((MRAIDView) this.first, (String) this.second);
                return;
        }
    }
}
