package com.talrevia.mapsdk;

import android.os.SystemClock;

import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Stores the player state.
 */
@Deprecated
public final class PlaybackState {
    /**
     * Period id used for the initial state.
     */
    public static final MediaSource.MediaPeriodId EMPTY_PERIOD_ID = new MediaSource.MediaPeriodId(new Object());

    /**
     * The fields from here to playbackParameters are final, so a change always goes through a
     * with* method that builds a new instance and leaves this one as it was.
     */
    public final Timeline timeline;
    public final MediaSource.MediaPeriodId periodId;
    public final long startPositionUs;
    public final long bufferedPositionUs;
    public final int playbackState;
    @Nullable
    public final ExoPlaybackException playbackError;
    public final boolean isLoading;
    public final TrackGroupArray trackGroups;
    public final TrackSelectionResult trackSelectorResult;
    public final List<Metadata> staticMetadata;
    public final MediaSource.MediaPeriodId loadingPeriodId;
    public final boolean playWhenReady;
    public final int playbackSuppressionReason;
    public final PlaybackParameters playbackParameters;

    /**
     * These four are volatile and not final, so a write from one thread is seen by others without
     * locking; getCurrentPositionUs reads loadingTimeMs and positionUpdateTimeMs as a pair.
     */
    public volatile long totalBufferedDurationUs;
    public volatile long positionUs;
    public volatile long positionUpdateTimeMs;
    public volatile long loadingTimeMs;
    /**
     * isSleeping is final and every with* method copies it unchanged.
     */
    public final boolean isSleeping;

    public PlaybackState(Timeline timeline,
                          MediaSource.MediaPeriodId periodId,
                          long startPositionUs,
                          long bufferedPositionUs,
                          int playbackState,
                          @Nullable ExoPlaybackException playbackError,
                          boolean isLoading,
                          TrackGroupArray trackGroups,
                          TrackSelectionResult trackSelectorResult,
                          List<Metadata> staticMetadata,
                          MediaSource.MediaPeriodId loadingPeriodId,
                          boolean playWhenReady,
                          int playbackSuppressionReason,
                          PlaybackParameters playbackParameters,
                          long totalBufferedDurationUs,
                          long positionUs,
                          long positionUpdateTimeMs,
                          long loadingTimeMs,
                          boolean isSleeping) {
        // References are stored as given, not copied, so a caller that keeps staticMetadata or
        // trackGroups shares them with this state.
        this.timeline = timeline;
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.bufferedPositionUs = bufferedPositionUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingPeriodId = loadingPeriodId;
        this.playWhenReady = playWhenReady;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playbackParameters = playbackParameters;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.positionUpdateTimeMs = positionUpdateTimeMs;
        this.loadingTimeMs = loadingTimeMs;
        this.isSleeping = isSleeping;
    }

    /**
     * Creates the initial playback state.
     *
     * @param emptyTrackSelectorResult A {@link TrackSelectionResult} to be held by the initial
     *                                 playback state.
     * @return Initial playback state.
     */
    public static PlaybackState createInitial(TrackSelectionResult emptyTrackSelectorResult) {
        // Both period ids start as EMPTY_PERIOD_ID, which wraps a fresh Object created only in
        // this class; -9223372036854775807L is Long.MIN_VALUE + 1, far below any real position.
        return new PlaybackState(
                /* timeline= */ Timeline.EMPTY,
                /* periodId= */ EMPTY_PERIOD_ID,
                /* startPositionUs= */ -9223372036854775807L,
                /* bufferedPositionUs= */ 0,
                /* playbackState= */ 1,
                /* playerError= */ null,
                /* isLoading= */ false,
                /* trackGroups= */ TrackGroupArray.EMPTY,
                /* trackSelectorResult= */ emptyTrackSelectorResult,
                /* staticMetadata= */ ImmutableList.of(),
                /* loadingPeriodId= */ EMPTY_PERIOD_ID,
                /* playWhenReady= */ false,
                /* playbackSuppressionReason= */ 0,
                /* playbackParameters= */ PlaybackParameters.DEFAULT,
                /* totalBufferedDurationUs= */ 0,
                /* positionUs= */ 0,
                /* positionUpdateTimeMs= */ 0,
                /* LoadingTimeMs= */ 0,
                /* isSleeping= */ false);
    }

    /**
     * Copies this state with the position advanced to the current time.
     */
    @CheckResult
    public PlaybackState withUpdatedPosition() {
        // Java evaluates arguments left to right, so getCurrentPositionUs reads this state and the
        // clock before the new elapsedRealtime value is taken.
        return new PlaybackState(
                timeline,
                periodId,
                startPositionUs,
                bufferedPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                totalBufferedDurationUs,
                /* positionUs= */ positionUs,
                getCurrentPositionUs(),
                SystemClock.elapsedRealtime(),
                isSleeping);
    }

    /**
     * Copy PlaybackState with new loading period ID.
     *
     * @param loadingPeriodId new LoadingPeriodId to be applied to the copy.
     * @return The copied state.
     */
    @CheckResult
    public PlaybackState withPeriodId(MediaSource.MediaPeriodId loadingPeriodId) {
        // Only loadingPeriodId is replaced; periodId keeps its current value.
        return new PlaybackState(
                timeline,
                periodId,
                startPositionUs,
                bufferedPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTimeMs,
                loadingTimeMs,
                isSleeping);
    }

    /**
     * Copies this state with a new period, positions, track groups, track selection and metadata;
     * the update time is set to now.
     *
     * @return The copied state.
     */
    @CheckResult
    public PlaybackState withTimelineUpdate(
            MediaSource.MediaPeriodId periodId,
            long positionUs,
            long contentPositionUs,
            long totalBufferedDurationUs,
            long bufferedPositionUs,
            TrackGroupArray trackGroups,
            TrackSelectionResult trackSelectorResult,
            List<Metadata> staticMetadata) {
        // Timeline, playback state, error, loading flag, play-when-ready and suppression reason
        // carry over unchanged; the elapsedRealtime value is read at the moment of the call.
        return new PlaybackState(
                timeline,
                periodId,
                contentPositionUs,
                totalBufferedDurationUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                this.totalBufferedDurationUs,
                bufferedPositionUs,
                positionUs,
                SystemClock.elapsedRealtime(),
                isSleeping);
    }

    /**
     * Copy playback state with new play when ready state.
     *
     * @param playWhenReady           new PlayWhenReady state to be applied to the copy.
     * @param playbackSuppressionReason new PlaybackSuppressionReason to be applied to the copy.
     * @return The copied state.
     */
    @CheckResult
    public PlaybackState withPlayWhenReady(
            int playbackSuppressionReason, boolean playWhenReady) {
        // The parameters come as suppression reason first, then play-when-ready, the reverse of
        // the constructor order, so callers must pass them in this order.
        return new PlaybackState(
                timeline,
                periodId,
                startPositionUs,
                bufferedPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTimeMs,
                loadingTimeMs,
                isSleeping);
    }

    /**
     * Copy playback state with new playback error.
     *
     * @param playbackError new PlaybackException to be applied to the copy.
     * @return The copied state.
     */
    @CheckResult
    public PlaybackState withPlaybackError(@Nullable ExoPlaybackException playbackError) {
        // Passing null gives a copy with no error; no other field changes.
        return new PlaybackState(
                timeline,
                periodId,
                startPositionUs,
                bufferedPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTimeMs,
                loadingTimeMs,
                isSleeping);
    }

    /**
     * Copy PlaybackState with new playback parameters.
     *
     * @param playbackParameters new PlaybackParameters to be applied to the copy.
     * @return The copied state.
     */
    @CheckResult
    public PlaybackState withPlaybackParameters(PlaybackParameters playbackParameters) {
        // getCurrentPositionUs scales elapsed time by playbackParameters.speed, so a copy with new
        // parameters advances its position at a different rate.
        return new PlaybackState(
                timeline,
                periodId,
                startPositionUs,
                bufferedPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTimeMs,
                loadingTimeMs,
                isSleeping);
    }

    /**
     * Copy playback state with new ExoPlayer state.
     *
     * @param playerState new playerState to be applied to the copy.
     * @return The copied state.
     */
    @CheckResult
    public PlaybackState withPlaybackState(int playerState) {
        // The new state feeds isPlaying, which compares it against 3.
        return new PlaybackState(
                timeline,
                periodId,
                startPositionUs,
                bufferedPositionUs,
                playerState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTimeMs,
                loadingTimeMs,
                isSleeping);
    }

    /**
     * Copy PlaybackState with new timeline.
     *
     * @param timeline new Timeline to be applied to the copy.
     * @return The copied state.
     */
    @CheckResult
    public PlaybackState withTimeline(Timeline timeline) {
        // Only the timeline is replaced; period ids and positions are carried over as they are.
        return new PlaybackState(
                timeline,
                periodId,
                startPositionUs,
                bufferedPositionUs,
                playbackState,
                playbackError,
                isLoading,
                trackGroups,
                trackSelectorResult,
                staticMetadata,
                loadingPeriodId,
                playWhenReady,
                playbackSuppressionReason,
                playbackParameters,
                totalBufferedDurationUs,
                positionUs,
                positionUpdateTimeMs,
                loadingTimeMs,
                isSleeping);
    }

    /**
     * When isPlaying is false the stored positionUpdateTimeMs is returned as it is. Otherwise the
     * time since loadingTimeMs, scaled by playbackParameters.speed, is added to it.
     */
    public long getCurrentPositionUs() {
        if (!isPlaying()) {
            return positionUpdateTimeMs;
        }
        long timeSinceUpdate;
        long loadingTime;
        long position;
        // Re-read until both volatile fields come from the same update.
        do {
            loadingTime = loadingTimeMs;
            position = positionUpdateTimeMs;
        } while (loadingTime != this.loadingTimeMs);
        // SystemClock.elapsedRealtime is monotonic and keeps counting in deep sleep, so changing
        // the wall clock does not shift the result.
        timeSinceUpdate = SystemClock.elapsedRealtime() - loadingTime;
        // The (long) cast truncates toward zero, so fractions of the scaled elapsed time are
        // dropped; for example, 7 ms scaled by 1.5 adds 10, not 10.5.
        return Util.msToUs(Util.usToMs(position)
                + (long) (timeSinceUpdate * playbackParameters.speed));
    }

    /**
     * All three conditions must hold: state 3, play-when-ready set and suppression reason 0. If
     * any one fails, getCurrentPositionUs stops extrapolating.
     */
    public boolean isPlaying() {
        return playbackState == 3
                && playWhenReady
                && playbackSuppressionReason == 0;
    }

}
