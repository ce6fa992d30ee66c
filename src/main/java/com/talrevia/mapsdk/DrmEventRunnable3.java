package com.talrevia.mapsdk;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DrmEventRunnable3 implements Runnable {
    public final DrmSessionEventListener.a eventData;
    /**
     * Stored as Object but cast back in run(); the constructor accepts only
     * DrmSessionEventListener.
     */
    public final Object listener;
    public final Exception error;

    public DrmEventRunnable3(DrmSessionEventListener.a eventData, DrmSessionEventListener listener, Exception error) {
        this.eventData = eventData;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        DrmSessionEventListener.a eventData = this.eventData;
        int index = eventData.a;
        ((DrmSessionEventListener) this.listener).z(index, eventData.b, this.error);
    }
}
