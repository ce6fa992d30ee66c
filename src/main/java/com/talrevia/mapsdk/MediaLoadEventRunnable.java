/*
 * Delivers one media load event to a listener later: run reads the dispatcher's window index and
 * media period ID at that moment, not at construction, and passes them with the stored load
 * headers and error info to the listener's d method.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class MediaLoadEventRunnable implements Runnable {
    public final MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final Object listener;
    public final RequestHeaders mediaLoad;
    public final LoadErrorInfo loadData;

    public MediaLoadEventRunnable(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener listener, RequestHeaders mediaLoad, LoadErrorInfo loadData) {
        this.eventDispatcher = eventDispatcher;
        this.listener = listener;
        this.mediaLoad = mediaLoad;
        this.loadData = loadData;
    }

    @Override
    public final void run() {
        MediaSourceEventListener.EventDispatcher dispatcher = this.eventDispatcher;
        int windowIndex = dispatcher.windowIndex;
        Object listener = this.listener;
        RequestHeaders mediaLoad = this.mediaLoad;
        LoadErrorInfo loadData = this.loadData;
        ((MediaSourceEventListener) listener).d(windowIndex, dispatcher.mediaPeriodId, mediaLoad, loadData);
    }
}
