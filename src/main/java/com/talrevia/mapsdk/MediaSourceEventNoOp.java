/*
 * Six static methods mirror MediaSourceEventListener callbacks, taking the listener as their first
 * argument. Every body is empty, so a call has no effect, notifies no listener and accepts any
 * argument, including a null period id.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public final class MediaSourceEventNoOp {
    /**
     * windowIndex is not checked; any value, even a negative one, is accepted.
     */
    public static void onDownstreamFormatChanged(MediaSourceEventListener mediaSourceEventListener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    /**
     * LoadEventInfo and MediaLoadData are not read, so no load bookkeeping happens.
     */
    public static void onLoadStarted(MediaSourceEventListener mediaSourceEventListener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    public static void onUpstreamDiscarded(MediaSourceEventListener mediaSourceEventListener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    /**
     * A completed load produces no side effect.
     */
    public static void onLoadCompleted(MediaSourceEventListener mediaSourceEventListener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    /**
     * A cancelled load produces no side effect.
     */
    public static void onLoadCanceled(MediaSourceEventListener mediaSourceEventListener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    /**
     * error and wasCanceled are ignored too; the IOException is neither rethrown nor logged.
     */
    public static void onLoadError(MediaSourceEventListener mediaSourceEventListener, int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
    }
}
