/*
 * Holds a MediaSourceList.a holder, a Pair and two load-event objects. When run, it hands all of
 * them to the handler h, which it reaches through the holder.
 */
package com.talrevia.mapsdk;

import android.util.Pair;

import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class DispatchEventRunnable implements Runnable {
    @Override
    public final void run() {
        MediaSourceList.a holder = this.mediaSourceListHolder;
        // h is looked up when run executes, not when the runnable is built.
        MediaSourceEventListener handler = holder.this$0.h;
        Pair pair = this.mediaPeriodPair;
        // The Pair is unchecked: first must be an Integer and second a MediaSource.a, or these
        // casts throw ClassCastException.
        handler.d(
                (Integer) pair.first,
                (MediaSource.a) pair.second,
                this.loadEventInfo,
                this.mediaLoadData);
    }

    public final MediaSourceList.a mediaSourceListHolder;
    public final Pair mediaPeriodPair;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public DispatchEventRunnable(
            MediaSourceList.a arg1, Pair arg2,
            LoadEventInfo arg3, MediaLoadData arg4) {
        super();
        this.mediaSourceListHolder = arg1;
        this.mediaPeriodPair = arg2;
        this.loadEventInfo = arg3;
        this.mediaLoadData = arg4;
    }
}
