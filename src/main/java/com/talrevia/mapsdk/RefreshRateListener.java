/*
 * One listener object that serves two callers and casts its target on each use. As a display
 * listener, it sets a VideoFrameReleaseHelper's k and l from the display's refresh rate. As a
 * RequirementsWatcher listener, it forwards the watcher and the state to DownloadManager.a. The
 * target must have the class the invoked method expects.
 */
package com.talrevia.mapsdk;

import android.view.Display;

import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;

import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;

public final class RefreshRateListener implements RequirementsWatcher.Listener, VideoFrameReleaseHelper.DisplayHelper.Listener {
    public final Object target;

    public RefreshRateListener(Object target) {
        this.target = target;
    }

    public void a(Display display) {
        VideoFrameReleaseHelper videoFrameReleaseHelper = (VideoFrameReleaseHelper) this.target;
        if (display != null) {
            double refreshRate = (double) display.getRefreshRate();
            // k is nanoseconds per refresh and l is 80% of k under integer division. At 60 Hz, k
            // is 16666666 and l is 13333332.
            videoFrameReleaseHelper.k = (long) (1.0E9d / refreshRate);
            videoFrameReleaseHelper.l = (videoFrameReleaseHelper.k * 80) / 100;
            return;
        }
        Log.f("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // With no display, both fields are set to the same fixed value.
        videoFrameReleaseHelper.k = -9223372036854775807L;
        videoFrameReleaseHelper.l = -9223372036854775807L;
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher watcher, int stateAndFlags) {
        DownloadManager.a((DownloadManager) this.target, watcher, stateAndFlags);
    }
}
