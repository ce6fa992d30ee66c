/*
 * Receives media3 player callbacks for a rewarded ad activity and hands each one, with this
 * listener and its arguments, to the matching static method in PlayerListenerEvents. Only the
 * playback state callback adds its own step: when the state reaches ended it sets the activity's
 * c0 flag and calls its l method. The listener keeps no state besides the activity reference, and
 * nothing here removes it from the player, so detaching is left to whoever registered it.
 */
package com.talrevia.mapsdk;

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

import io.adrop.ads.rewardedAd.AdropRewardedAdActivity;

import java.util.List;

public final class PlayerEventListener implements Player.Listener {
    /**
     * The activity updated when playback ends; it is final, so one listener serves one activity.
     */
    public final AdropRewardedAdActivity activity;

    public PlayerEventListener(AdropRewardedAdActivity adropRewardedAdActivity) {
        this.activity = adropRewardedAdActivity;
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        // Player.Events carries the set of events from one player update; it is passed through
        // unchanged, so batch handling stays in PlayerListenerEvents.
        PlayerListenerEvents.notifyEvents(this, player, events);
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        PlayerListenerEvents.notifyAudioAttributes(this, audioAttributes);
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
        PlayerListenerEvents.notifyAudioSessionId(this, i);
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
        PlayerListenerEvents.notifyAvailableCommands(this, commands);
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        PlayerListenerEvents.notifyCues(this, cueGroup);
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        PlayerListenerEvents.notifyDeviceInfo(this, deviceInfo);
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {
        PlayerListenerEvents.notifyDeviceVolume(this, i, z);
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
        PlayerListenerEvents.notifyIsLoading(this, z);
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        PlayerListenerEvents.notifyIsPlaying(this, z);
    }

    @Override
    public final void onLoadingChanged(boolean z) {
        // This deprecated loading callback has its own notify method, separate from
        // notifyIsLoading, so a change to one path leaves the other untouched.
        PlayerListenerEvents.notifyDeprecatedLoading(this, z);
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(long j) {
        PlayerListenerEvents.notifyMaxSeekToPrevious(this, j);
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
        PlayerListenerEvents.notifyMediaItemTransition(this, mediaItem, i);
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        PlayerListenerEvents.notifyMediaMetadata(this, mediaMetadata);
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        PlayerListenerEvents.notifyMetadata(this, metadata);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
        // The int is the reason for the change, and it is passed along with the new playWhenReady
        // value.
        PlayerListenerEvents.notifyPlayWhenReadyChanged(this, z, i);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        PlayerListenerEvents.notifyPlaybackParameters(this, playbackParameters);
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // Forwarding runs first for every state, so PlayerListenerEvents sees the ended state
        // before the activity is touched.
        PlayerListenerEvents.notifyPlaybackState(this, i);
        // 4 is media3's Player.STATE_ENDED; the idle, buffering and ready states (1 to 3) skip
        // this block.
        if (i == 4) {
            AdropRewardedAdActivity adropRewardedAdActivity = this.activity;
            // c0 is set before l() runs, so l() already sees the updated flag; each time the
            // player reports ended, both steps run again.
            adropRewardedAdActivity.c0 = true;
            adropRewardedAdActivity.l();
        }
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
        PlayerListenerEvents.notifyPlaybackSuppression(this, i);
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        // onPlayerError reports an error as it happens, while onPlayerErrorChanged also fires when
        // the error clears; each has its own notify method.
        PlayerListenerEvents.notifyPlayerError(this, playbackException);
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        PlayerListenerEvents.notifyPlayerErrorChanged(this, playbackException);
    }

    @Override
    public final void onPlayerStateChanged(boolean z, int i) {
        // This deprecated callback combines playWhenReady and state, and it does not repeat the
        // ended check, so the activity reacts only through onPlaybackStateChanged.
        PlayerListenerEvents.notifyPlayerStateDeprecated(this, z, i);
    }

    @Override
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
        PlayerListenerEvents.notifyPlaylistMetadata(this, mediaMetadata);
    }

    @Override
    public final void onPositionDiscontinuity(int i) {
        // This is the single-argument deprecated discontinuity overload, forwarded separately from
        // the three-argument one at the end of the class.
        PlayerListenerEvents.notifyPositionDiscontinuityDeprecated(this, i);
    }

    @Override
    public final void onRenderedFirstFrame() {
        PlayerListenerEvents.notifyRenderedFirstFrame(this);
    }

    @Override
    public final void onRepeatModeChanged(int i) {
        PlayerListenerEvents.notifyRepeatMode(this, i);
    }

    @Override
    public final void onSeekBackIncrementChanged(long j) {
        PlayerListenerEvents.notifySeekBackIncrement(this, j);
    }

    @Override
    public final void onSeekForwardIncrementChanged(long j) {
        PlayerListenerEvents.notifySeekForwardIncrement(this, j);
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
        PlayerListenerEvents.notifyShuffleMode(this, z);
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
        PlayerListenerEvents.notifySkipSilence(this, z);
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
        // Width and height are passed in that order, as the player reports them.
        PlayerListenerEvents.notifySurfaceSize(this, i, i2);
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int i) {
        PlayerListenerEvents.notifyTimelineChanged(this, timeline, i);
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
        PlayerListenerEvents.notifyTrackSelectionParameters(this, trackSelectionParameters);
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        PlayerListenerEvents.notifyTracksChanged(this, tracks);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        PlayerListenerEvents.notifyVideoSize(this, videoSize);
    }

    @Override
    public final void onVolumeChanged(float f) {
        PlayerListenerEvents.notifyVolume(this, f);
    }

    @Override
    public final void onCues(List list) {
        // This is the deprecated List overload of onCues; it goes to notifyCuesList rather than
        // notifyCues, so the two cue forms stay apart.
        PlayerListenerEvents.notifyCuesList(this, list);
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        // The old position, the new position and the reason are forwarded in the order the player
        // gives them.
        PlayerListenerEvents.notifyPositionDiscontinuity(this, positionInfo, positionInfo2, i);
    }
}
