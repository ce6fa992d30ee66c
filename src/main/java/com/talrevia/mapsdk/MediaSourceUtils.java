/*
 * Static MediaSource helpers with fixed results: isMediaItemSupported returns false, getTimeline
 * returns null, supportsSeeking returns true, and releaseSource does nothing. prepareSource is the
 * only method that calls into the source.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaSource;

public final class MediaSourceUtils {
    @UnstableApi
    public static boolean isMediaItemSupported(MediaSource mediaSource, MediaItem mediaItem) {
        return false;
    }

    @Nullable
    @UnstableApi
    public static Timeline getTimeline(MediaSource mediaSource) {
        return null;
    }

    @UnstableApi
    public static boolean supportsSeeking(MediaSource mediaSource) {
        return true;
    }

    @Deprecated
    @UnstableApi
    public static void prepareSource(MediaSource mediaSource, MediaSource.MediaSourceCaller mediaSourceCaller, @Nullable TransferListener transferListener) {
        // Forwards the call with PlayerId.UNSET, because this overload takes no player id from the
        // caller.
        mediaSource.prepareSource(mediaSourceCaller, transferListener, PlayerId.UNSET);
    }

    @UnstableApi
    public static void releaseSource(MediaSource mediaSource, MediaItem mediaItem) {
    }
}
