/*
 * Captures the arguments of one load event, including an IOException and a cancellation flag, so
 * they can be delivered later from run. run takes the listener from the holder's outer instance
 * and calls A with the unpacked pair followed by the stored fields, in constructor order.
 */
package com.talrevia.mapsdk;

import android.util.Pair;

import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;

public final class MediaEventRunnable implements Runnable {
    public final MediaSourceList.a listenerHolder;
    public final Pair mediaPeriodPair;
    public final RequestHeaders loadEventInfo;
    public final LoadErrorInfo mediaLoadData;
    public final IOException error;
    /**
     * Passed through unchanged as the last argument of A.
     */
    public final boolean wasCancelled;

    public MediaEventRunnable(MediaSourceList.a listenerHolder, Pair mediaPeriodPair, RequestHeaders loadEventInfo, LoadErrorInfo mediaLoadData, IOException error, boolean wasCancelled) {
        this.listenerHolder = listenerHolder;
        this.mediaPeriodPair = mediaPeriodPair;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCancelled = wasCancelled;
    }

    @Override
    public void run() {
        // h is read when run executes, not at construction, so whatever h holds at that moment
        // receives the event.
        MediaSourceEventListener listener = this.listenerHolder.this$0.h;
        Pair pair = this.mediaPeriodPair;
        // The pair's first element must be an Integer and its second a MediaSource.a, or these
        // casts throw ClassCastException.
        listener.A((Integer) pair.first, (MediaSource.a) pair.second, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCancelled);
    }
}
