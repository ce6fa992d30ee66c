/*
 * Runnable that carries one load event to another thread. It holds a pair, the load info and the
 * media data. When run, it unpacks the pair and passes all four to E on the listener held by the
 * owner's outer list.
 */
package com.talrevia.mapsdk;

import android.util.Pair;

import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class MediaSourceEventRunnable2 implements Runnable {
    public final MediaSourceList.a owner;
    public final Pair windowAndPeriod;
    public final LoadErrorInfo mediaLoadData;
    public final RequestHeaders loadEventInfo;

    public MediaSourceEventRunnable2(MediaSourceList.a owner, Pair windowAndPeriod, RequestHeaders loadEventInfo, LoadErrorInfo mediaLoadData) {
        this.owner = owner;
        this.windowAndPeriod = windowAndPeriod;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void run() {
        // The listener is read when the runnable runs, not when it is built.
        MediaSourceEventListener eventListener = this.owner.this$0.h;
        // The pair's first element must be an Integer and its second a MediaSource.a, or the casts
        // throw ClassCastException.
        eventListener.E((Integer) this.windowAndPeriod.first, (MediaSource.a) this.windowAndPeriod.second, this.loadEventInfo, this.mediaLoadData);
    }
}
