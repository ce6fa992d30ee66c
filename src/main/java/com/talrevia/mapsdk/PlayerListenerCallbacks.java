/*
 * Static counterparts of player listener callbacks. Each takes a g20.g listener and the event's
 * values, and has an empty body, so a call reads nothing, stores nothing and returns at once.
 * Several are marked Deprecated and some carry ne0. None of those marks changes what a call does
 * here.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * @noinspection unused, EmptyMethod, DeprecatedIsStillUsed
 */
public final class PlayerListenerCallbacks {
    /**
     * Ignores both the listener and the rw metadata. The same rw type is also taken by
     * onStaticMetadataChanged.
     */
    public static void onPlaylistMetadataChanged(com.naver.ads.internal.video.g20.g listener,
                                                 com.naver.ads.internal.video.rw metadata) {}

    /**
     * Deprecated form with the same parameters as onIsLoadingChanged. Both bodies are empty, so
     * either call has the same effect.
     */
    @Deprecated
    @com.naver.ads.internal.video.ne0
    public static void onLoadingChanged(com.naver.ads.internal.video.g20.g listener, boolean isLoading) {}

    /**
     * Takes the new play-when-ready value and an int reason; neither is checked or kept.
     */
    public static void onPlayWhenReadyChanged(com.naver.ads.internal.video.g20.g listener, boolean playWhenReady, int reason) {}

    public static void onPlaybackStateChanged(com.naver.ads.internal.video.g20.g listener, int state) {}

    /**
     * Any long is accepted, including negative values, because the body never reads it.
     */
    public static void onMaxSeekToPreviousPositionChanged(com.naver.ads.internal.video.g20.g listener, long positionMs) {}

    public static void onIsLoadingChanged(com.naver.ads.internal.video.g20.g listener, boolean isLoading) {}

    @com.naver.ads.internal.video.ne0
    public static void onPlaybackSuppressionReasonChanged(com.naver.ads.internal.video.g20.g listener, int reason) {}

    public static void onSeekBackIncrementChanged(com.naver.ads.internal.video.g20.g listener, long incrementMs) {}

    public static void onIsPlayingChanged(com.naver.ads.internal.video.g20.g listener, boolean isPlaying) {}

    public static void onRepeatModeChanged(com.naver.ads.internal.video.g20.g listener, int repeatMode) {}

    public static void onSkipSilenceEnabledChanged(com.naver.ads.internal.video.g20.g listener, boolean enabled) {}

    /**
     * Any float is accepted, even NaN or a value outside a normal volume range, since it is never
     * read.
     */
    public static void onVolumeChanged(com.naver.ads.internal.video.g20.g listener, float volume) {}

    public static void onAudioSessionIdChanged(com.naver.ads.internal.video.g20.g listener, int audioSessionId) {}

    public static void onSurfaceSizeChanged(com.naver.ads.internal.video.g20.g listener, int width, int height) {}

    /**
     * volume and muted arrive separately, and every combination is ignored alike.
     */
    public static void onDeviceVolumeChanged(com.naver.ads.internal.video.g20.g listener, int volume, boolean muted) {}

    /**
     * error may be null, as marked. No null check is needed because it is never dereferenced.
     */
    public static void onPlayerErrorChanged(com.naver.ads.internal.video.g20.g listener,
                                            @Nullable com.naver.ads.internal.video.a20 error) {}

    public static void onPlayerErrorOccurred(com.naver.ads.internal.video.g20.g listener,
                                             com.naver.ads.internal.video.c20 event) {}

    public static void onDeviceInfoChanged(com.naver.ads.internal.video.g20.g listener,
                                           com.naver.ads.internal.video.g20.c info) {}

    /**
     * Three-argument overload. The deprecated one-int overload below is also empty, so which
     * overload resolves changes nothing.
     */
    public static void onPositionDiscontinuity(com.naver.ads.internal.video.g20.g listener,
                                               com.naver.ads.internal.video.g20.k oldPosition,
                                               com.naver.ads.internal.video.g20.k newPosition, int reason) {}

    /**
     * Receives the player itself and an f events object; neither is queried.
     */
    public static void onEvents(com.naver.ads.internal.video.g20.g listener, com.naver.ads.internal.video.g20 player,
                                com.naver.ads.internal.video.g20.f events) {}

    public static void onTracksChanged(com.naver.ads.internal.video.g20.g listener, com.naver.ads.internal.video.hc0 tracks) {}

    public static void onMediaItemTransition(com.naver.ads.internal.video.g20.g listener,
                                             com.naver.ads.internal.video.lb0 mediaItem, int reason) {}

    public static void onMediaMetadataChanged(com.naver.ads.internal.video.g20.g listener,
                                              com.naver.ads.internal.video.lc0 metadata) {}

    @com.naver.ads.internal.video.ne0
    public static void onCuesChanged(com.naver.ads.internal.video.g20.g listener, com.naver.ads.internal.video.lx cues) {}

    public static void onAudioAttributesChanged(com.naver.ads.internal.video.g20.g listener,
                                                com.naver.ads.internal.video.o5 attributes) {}

    public static void onTrackSelectionParametersChanged(com.naver.ads.internal.video.g20.g listener,
                                                         com.naver.ads.internal.video.of0 parameters) {}

    /**
     * timeline may be null, as marked, and the int reason is ignored as well.
     */
    public static void onTimelineChanged(com.naver.ads.internal.video.g20.g listener,
                                         @Nullable com.naver.ads.internal.video.ow timeline, int reason) {}

    public static void onStaticMetadataChanged(com.naver.ads.internal.video.g20.g listener,
                                               com.naver.ads.internal.video.rw metadata) {}

    public static void onPlaybackParametersChanged(com.naver.ads.internal.video.g20.g listener,
                                                   com.naver.ads.internal.video.uf parameters) {}

    public static void onVideoSizeChanged(com.naver.ads.internal.video.g20.g listener,
                                          com.naver.ads.internal.video.zc videoSize) {}

    /**
     * Deprecated list form that takes a raw List, unlike onCuesChanged's lx type. Both do nothing
     * with their cues.
     */
    @Deprecated
    @com.naver.ads.internal.video.ne0
    public static void onCuesListChanged(com.naver.ads.internal.video.g20.g listener, List cues) {}

    public static void onShuffleModeEnabledChanged(com.naver.ads.internal.video.g20.g listener, boolean enabled) {}

    /**
     * Deprecated. Its second int is named state rather than reason, but neither int is read.
     */
    @Deprecated
    @com.naver.ads.internal.video.ne0
    public static void onPlayWhenReadyChangedWithReason(com.naver.ads.internal.video.g20.g listener,
                                                        boolean playWhenReady, int state) {}

    /**
     * Takes only the listener, so no event data reaches it.
     */
    public static void onRenderedFirstFrame(com.naver.ads.internal.video.g20.g listener) {}

    @Deprecated
    @com.naver.ads.internal.video.ne0
    public static void onPositionDiscontinuity(com.naver.ads.internal.video.g20.g listener, int reason) {}

    public static void onSeekForwardIncrementChanged(com.naver.ads.internal.video.g20.g listener, long incrementMs) {}

    /**
     * Takes an a20 error not marked Nullable, unlike onPlayerErrorChanged, yet nothing is done
     * with it.
     */
    public static void onPlayerError(com.naver.ads.internal.video.g20.g listener, com.naver.ads.internal.video.a20 error) {}
}
