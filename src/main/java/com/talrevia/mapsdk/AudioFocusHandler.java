/*
 * Forwards audio focus changes for a rewarded ad's player to a static handler on
 * AdropRewardedAdActivity. It passes along the player view and activity captured at construction.
 */
package com.talrevia.mapsdk;

import android.media.AudioManager;

import androidx.media3.ui.PlayerView;

import io.adrop.ads.rewardedAd.AdropRewardedAdActivity;

public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
    public final PlayerView playerView;
    public final AdropRewardedAdActivity activity;

    public AudioFocusHandler(PlayerView playerView, AdropRewardedAdActivity adropRewardedAdActivity) {
        this.playerView = playerView;
        this.activity = adropRewardedAdActivity;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        // The integer is the AudioManager focus change code, passed on unchanged.
        AdropRewardedAdActivity.n(this.playerView, this.activity, i);
    }
}
