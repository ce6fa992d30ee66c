/*
 * Reads a player's current playback error. The result is null when the player holds no error, as
 * the Nullable mark says.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * @noinspection unused
 */
public final class ExoPlayerErrors {
    @Nullable
    public static PlaybackException getPlayerError(ExoPlayer player) {
        return player.getPlayerError();
    }
}
