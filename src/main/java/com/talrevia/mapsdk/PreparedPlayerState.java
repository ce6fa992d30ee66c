/*
 * A player state whose as-state transitions all return itself, and whose preparePlayback starts
 * loading. It builds a PlaybackState2 from the resource builder, rewinds, queues a loading overlay
 * update, refreshes, may schedule a deadline, applies volume and calls prepare, then hands off to
 * a PreparingPlayerState. Errors are reported through the scheduler and answered with an
 * ErrorCodeResult for this state's index.
 */
package com.talrevia.mapsdk;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.media3.common.Player;

/**
 * 플레이어 상태 중 하나.

 * {@link #preparePlayback()}는 플레이어를 처음 위치로 되감고 볼륨을 설정한 뒤
 * {@code prepare()}를 호출하고 다음 상태를 반환한다.
 */
public final class PreparedPlayerState extends PlayerState {

    public final PlayerResourceBuilder playerHolder;
    public final MapViewHandler scheduler;
    public final int index;
    /**
     * The only mutable field; its value at the moment preparePlayback runs decides whether volume
     * starts at 1.0 or 0.0.
     */
    public boolean volumeEnabled;

    public PreparedPlayerState(@NonNull PlayerResourceBuilder playerHolder,
                        @NonNull MapViewHandler scheduler,
                        int index,
                        boolean userInitiatedToggle) {
        this.playerHolder = playerHolder;
        this.scheduler = scheduler;
        this.index = index;
        this.volumeEnabled = userInitiatedToggle;
    }

    @Override
    public int getIndex() {
        return index;
    }

    /**
     * Every as-method returns this, so any transition asked of a prepared state leaves it
     * unchanged.
     */
    @NonNull
    @Override
    public PlayerState asSilent() {
        return this;
    }

    @NonNull
    @Override
    public PlayerState asLoading() {
        return this;
    }

    @NonNull
    @Override
    public PlayerState asPrepared() {
        return this;
    }

    @NonNull
    @Override
    public PlayerState asStopped() {
        return this;
    }

    /**
     * 볼륨 활성 여부를 설정한다.
     */
    @Override
    public void setVolumeEnabled(boolean value) {
        volumeEnabled = value;
    }

    @Override
    @NonNull
    public PlayerState preparePlayback() {
        // A new holder is built on every preparePlayback, and both the builder and the built
        // holder are passed to the next state.
        final PlaybackState2 playerHolder = this.playerHolder.build();
        final Player player = playerHolder.player;

        // Rewinds to position 0 before prepare so playback starts from the beginning.
        player.seekTo(0);

        final VideoLoadingOverlay videoLoadingOverlay = playerHolder.loadingOverlay;
        // The overlay update is queued on the overlay's main handler rather than applied inline.
        videoLoadingOverlay.mainHandler.post(new ViewRunnable(videoLoadingOverlay, 1));

        playerHolder.refresh();

        final Long delayMillis = playerHolder.delayMillis;

        // Without delayMillis no deadline is set. Otherwise the deadline is current uptime plus
        // the delay, stored on the holder and scheduled; for example, a 1,000 ms delay at an
        // uptime of 50,000 gives 51,000.
        if (null != delayMillis) {
            final long time = SystemClock.uptimeMillis() + delayMillis;
            playerHolder.schedule(playerHolder.deadline = new TimestampHolder(time));
        }

        // Volume is applied before prepare: 1.0 when enabled, 0.0 to mute.
        player.setVolume(volumeEnabled ? 1.0f : 0.0f);
        player.prepare();

        return new PreparingPlayerState(this.playerHolder, playerHolder, scheduler);
    }

    @NonNull
    @Override
    public ErrorCodeResult startWith(@NonNull DownloadError playerError) {
        // The error is described first; the report is then posted to the scheduler's handler and
        // the scheduler updated, both tied to this state's index.
        playerError.describe();

        scheduler.handler.post(new ErrorReportRunnable(scheduler, index, playerError));
        scheduler.update();

        return new ErrorCodeResult(index);
    }
}
