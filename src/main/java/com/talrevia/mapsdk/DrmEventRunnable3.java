/*
 * Runnable that reports a DRM session manager error to one listener. It passes the window index
 * and media period id read from the stored event dispatcher, together with the stored exception.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

public final class DrmEventRunnable3 implements Runnable {
    public final DrmSessionEventListener.EventDispatcher eventData;
    /**
     * Stored as Object and cast back in run; the constructor accepts only a
     * DrmSessionEventListener, so the cast holds.
     */
    public final Object listener;
    public final Exception error;

    public DrmEventRunnable3(DrmSessionEventListener.EventDispatcher eventData, DrmSessionEventListener listener, Exception error) {
        this.eventData = eventData;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        DrmSessionEventListener.EventDispatcher eventData = this.eventData;
        int index = eventData.windowIndex;
        ((DrmSessionEventListener) this.listener).onDrmSessionManagerError(index, eventData.mediaPeriodId, this.error);
    }
}
