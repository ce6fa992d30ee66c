/*
 * Static counterparts of media3 Player.Listener callbacks. Each method takes a listener plus the
 * arguments of one event, and every body is empty. Calling any of them has no effect: the listener
 * is never invoked and nothing is stored or returned. Because no argument is read, null listeners,
 * null event objects and any numeric values are all accepted without error. Changing one of these
 * methods therefore changes only that method, since none calls another.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.UnstableApi;

import java.util.List;

public final class PlayerListenerEvents {
    public static void notifyRepeatMode(Player.Listener listener, int repeatMode) {
    }

    public static void notifySeekBackIncrement(Player.Listener listener, long seekBackIncrementMs) {
    }

    public static void notifySeekForwardIncrement(Player.Listener listener, long seekForwardIncrementMs) {
    }

    public static void notifyShuffleMode(Player.Listener listener, boolean shuffleModeEnabled) {
    }

    public static void notifyLoadingChanged(Player.Listener listener, boolean isLoading) {
    }

    /**
     * Takes two int states, and neither one is checked or forwarded.
     */
    public static void notifyPlayerState(Player.Listener listener, int playbackState, int playerState) {
    }

    public static void notifyTimelineChanged(Player.Listener listener, Timeline timeline, int reason) {
    }

    public static void notifyTrackSelectionParameters(Player.Listener listener, TrackSelectionParameters parameters) {
    }

    public static void notifyTracksChanged(Player.Listener listener, Tracks tracks) {
    }

    public static void notifyVideoSize(Player.Listener listener, VideoSize videoSize) {
    }

    public static void notifyVolume(Player.Listener listener, float volume) {
    }

    public static void notifyAudioAttributes(Player.Listener listener, AudioAttributes audioAttributes) {
    }

    @UnstableApi
    public static void notifyAudioSessionId(Player.Listener listener, int audioSessionId) {
    }

    public static void notifyAvailableCommands(Player.Listener listener, Player.Commands commands) {
    }

    public static void notifyCues(Player.Listener listener, CueGroup cueGroup) {
    }

    /**
     * Deprecated and unstable at once. It takes a raw List, so there is no element type to check,
     * and any list, including null, is accepted.
     */
    @Deprecated
    @UnstableApi
    public static void notifyCuesList(Player.Listener listener, List list) {
    }

    public static void notifyDeviceInfo(Player.Listener listener, DeviceInfo deviceInfo) {
    }

    public static void notifyDeviceVolume(Player.Listener listener, int volume, boolean muted) {
    }

    /**
     * Receives the player and an events set together but reads neither of them.
     */
    public static void notifyEvents(Player.Listener listener, Player player, Player.Events events) {
    }

    public static void notifyIsPlaying(Player.Listener listener, boolean isPlaying) {
    }

    public static void notifySkipSilence(Player.Listener listener, boolean skipSilence) {
    }

    /**
     * Deprecated counterpart of notifyIsPlaying. Calls to it produce a deprecation warning when
     * compiled.
     */
    @Deprecated
    @UnstableApi
    public static void notifyDeprecatedIsPlaying(Player.Listener listener, boolean isPlaying) {
    }

    public static void notifyMaxSeekToPrevious(Player.Listener listener, long maxSeekToPreviousMs) {
    }

    public static void notifyMediaItemTransition(Player.Listener listener, @Nullable MediaItem mediaItem, int reason) {
    }

    public static void notifyMediaMetadata(Player.Listener listener, MediaMetadata mediaMetadata) {
    }

    @UnstableApi
    public static void notifyMetadata(Player.Listener listener, Metadata metadata) {
    }

    public static void notifyPlayWhenReadyChanged(Player.Listener listener, boolean playWhenReady, int reason) {
    }

    public static void notifyPlaybackParameters(Player.Listener listener, PlaybackParameters playbackParameters) {
    }

    public static void notifyPlaybackState(Player.Listener listener, int playbackState) {
    }

    public static void notifyPlaybackSuppression(Player.Listener listener, int reason) {
    }

    public static void notifyPlayerError(Player.Listener listener, PlaybackException playbackException) {
    }

    public static void notifyPlayerErrorChanged(Player.Listener listener, @Nullable PlaybackException playbackException) {
    }

    /**
     * Deprecated counterpart of notifyPlayWhenReadyChanged, with the same two parameters, both
     * ignored.
     */
    @Deprecated
    @UnstableApi
    public static void notifyPlayWhenReadyDeprecated(Player.Listener listener, boolean playWhenReady, int reason) {
    }

    public static void notifyPlaylistMetadata(Player.Listener listener, MediaMetadata mediaMetadata) {
    }

    /**
     * Deprecated form that carries only the reason. The form with old and new positions follows
     * it.
     */
    @Deprecated
    @UnstableApi
    public static void notifyPositionDiscontinuityDeprecated(Player.Listener listener, int discontinuityReason) {
    }

    public static void notifyPositionDiscontinuity(Player.Listener listener, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int discontinuityReason) {
    }

    /**
     * The only method here that takes nothing but the listener.
     */
    public static void notifyRenderedFirstFrame(Player.Listener listener) {
    }
}
