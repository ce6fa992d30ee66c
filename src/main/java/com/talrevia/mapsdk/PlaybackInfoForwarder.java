package com.talrevia.mapsdk;

import com.google.android.exoplayer2.ExoPlayerImplInternal;

/**
 * Receives playback-info updates from ExoPlayerImplInternal. It wraps each update in a
 * PlayerUpdateRunnable of kind 0 and posts it through the player's i field instead of applying it
 * directly.
 */
public final class PlaybackInfoForwarder implements ExoPlayerImplInternal.PlaybackInfoUpdateListener {
    public final com.google.android.exoplayer2.f player;

    public PlaybackInfoForwarder(com.google.android.exoplayer2.f player) {
        this.player = player;
    }

    public final void a(ExoPlayerImplInternal.d playbackInfo) {
        com.google.android.exoplayer2.f player = this.player;
        PlayerUpdateRunnable runnable = new PlayerUpdateRunnable(0, player, playbackInfo);
        player.i.post((Runnable) runnable);
    }
}
