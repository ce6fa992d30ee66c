/*
 * Holds a player state with a saved position and an audible flag. prepareForPlayback builds a new
 * playback session, seeks it to that position, sets its volume and starts preparation, then
 * returns a prepared state. seekTo posts a result runnable with the position and error to the
 * controller's handler, notifies the controller and returns an ErrorCodeResult carrying the
 * position. setAudible only affects the volume chosen by a later prepareForPlayback.
 */
package com.talrevia.mapsdk;

import android.os.Handler;
import android.os.SystemClock;

public final class PlayerStateHandler extends TaskResult {
    public boolean audible;
    public final MapViewHandler controller;
    public final int positionMs;
    public final PlayerResourceBuilder sessionHolder;

    public PlayerStateHandler(PlayerResourceBuilder playerResourceBuilder, MapViewHandler mapViewHandler, int i, boolean z) {
        this.sessionHolder = playerResourceBuilder;
        this.controller = mapViewHandler;
        this.positionMs = i;
        this.audible = z;
    }

    @Override // com.talrevia.mapsdk.TaskResult
    public final ErrorCodeResult seekTo(DetailedError detailedError) {
        detailedError.describe();
        int i = this.positionMs;
        MapViewHandler mapViewHandler = this.controller;
        // The posted runnable runs later on the handler's thread, while notifyUpdated runs now on
        // the calling thread.
        mapViewHandler.handler.post(new SeekResultRunnable(mapViewHandler, i, detailedError));
        this.controller.notifyUpdated();
        return new ErrorCodeResult(i);
    }

    @Override // com.talrevia.mapsdk.TaskResult
    public final void setAudible(boolean z) {
        this.audible = z;
    }

    @Override // com.talrevia.mapsdk.TaskResult
    public final int getPosition() {
        return this.positionMs;
    }

    @Override // com.talrevia.mapsdk.TaskResult
    public final TaskResult prepareForPlayback() {
        PlayerResourceBuilder playerResourceBuilder = this.sessionHolder;
        PlaybackState2 build = playerResourceBuilder.build();
        // The seek is issued before prepare() below, so preparation begins at the saved position.
        build.player.seekTo(this.positionMs);
        VideoLoadingOverlay videoLoadingOverlay = build.loadingOverlay;
        ViewRunnable viewRunnable = new ViewRunnable(videoLoadingOverlay, 1);
        Handler handler = videoLoadingOverlay.mainHandler;
        handler.post(viewRunnable);
        build.refresh();
        Long l = build.timeoutMs;
        // With no timeout no deadline is set; otherwise, e.g. 5000 ms at uptime 100000 ms gives a
        // deadline of 105000 ms on the uptime clock, which does not advance during deep sleep.
        if (l != null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            TimestampHolder timestampHolder = new TimestampHolder(l.longValue() + uptimeMillis);
            build.deadline = timestampHolder;
            build.scheduleDeadline(timestampHolder);
        }
        // Volume is 1.0 when audible and 0.0 otherwise, and is applied before prepare().
        build.player.setVolume(this.audible ? 1.0f : 0.0f);
        build.player.prepare();
        return new PreparedPlayerState(playerResourceBuilder, build, this.controller);
    }

    @Override // com.talrevia.mapsdk.TaskResult
    public final TaskResult asPlayable() {
        return this;
    }
}
