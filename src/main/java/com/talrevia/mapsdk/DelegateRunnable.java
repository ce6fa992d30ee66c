/*
 * Runnable that calls one of three static methods on the stored target, chosen by type. 0 goes to
 * DownloadHelper, 1 to InvalidationTracker, and any other value to the third call.
 */
package com.talrevia.mapsdk;

import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.room.InvalidationTracker;

public final class DelegateRunnable implements Runnable {
    public final int type;
    public final Object target;

    /**
     * Parameter order is delegate then type, the reverse of the field order; swapping them at a
     * call site would not compile.
     */
    public DelegateRunnable(Object delegate, int type) {
        this.type = type;
        this.target = delegate;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DownloadHelper.g((DownloadHelper) this.target);
                return;
            case 1:
                InvalidationTracker.a((InvalidationTracker) this.target);
                return;
            default:
                com.inmobi.media.cb.a((com.inmobi.media.cb) this.target);
                return;
        }
    }
}
