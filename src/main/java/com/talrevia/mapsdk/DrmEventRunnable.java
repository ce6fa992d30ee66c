/*
 * Wraps one deferred listener call: run passes fields a and b of the stored event info to method p
 * of the stored listener.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public	final class DrmEventRunnable implements Runnable {
    public	final DrmSessionEventListener.a eventInfo;
    /**
     * Stored as Object, but it is only ever set from a DrmSessionEventListener, so the cast in run
     * holds.
     */
    public	final Object listener;

    public	DrmEventRunnable(DrmSessionEventListener.a eventInfo, DrmSessionEventListener listener) {
        this.eventInfo = eventInfo;
        this.listener = listener;
    }

    @Override
    public	final void run() {
        DrmSessionEventListener.a eventDispatcher = this.eventInfo;
        int i = eventDispatcher.a;
        ((DrmSessionEventListener) this.listener).p(i, eventDispatcher.b);
    }
}
