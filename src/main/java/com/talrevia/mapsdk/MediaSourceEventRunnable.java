/*
 * Runnable that carries one load event and, when run, passes it to owner.this$0.h.r. The Pair is
 * unpacked at that point: its first value must be an Integer and its second a MediaSource.a, or
 * run throws ClassCastException.
 */
package com.talrevia.mapsdk;

import android.util.Pair;

import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.source.MediaSource;

public final class MediaSourceEventRunnable implements Runnable{
    public final MediaSourceList.a owner;
    public final Pair windowAndPeriodId;
    public final RequestHeaders mediaLoadData;
    public final LoadErrorInfo loadEventInfo;

    public MediaSourceEventRunnable(
            MediaSourceList.a owner,
            Pair windowAndPeriodId,
            RequestHeaders mediaLoadData,
            LoadErrorInfo loadEventInfo) {
        this.owner = owner;
        this.windowAndPeriodId = windowAndPeriodId;
        this.mediaLoadData = mediaLoadData;
        this.loadEventInfo = loadEventInfo;
    }

    @Override
    public final void run() {
        owner.this$0.h.r(
                (Integer) windowAndPeriodId.first,
                (MediaSource.a) windowAndPeriodId.second,
                mediaLoadData,
                loadEventInfo);
    }
}
