/*
 * Runnable that calls m on the stored DrmSessionEventListener with the dispatcher's a and b
 * fields, read when run executes rather than when the runnable is built.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DrmEventRunnable4 implements Runnable {
    public final DrmSessionEventListener.a dispatcher;
    /**
     * Kept as Object and cast back in run; the constructor only accepts a DrmSessionEventListener,
     * so the cast holds.
     */
    public final Object listener;

    public DrmEventRunnable4(DrmSessionEventListener.a dispatcher, DrmSessionEventListener drmSessionEventListener) {
        this.dispatcher = dispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override
    public final void run() {
        DrmSessionEventListener.a eventDispatcher = this.dispatcher;
        ((DrmSessionEventListener) this.listener).m(eventDispatcher.a, eventDispatcher.b);
    }
}
