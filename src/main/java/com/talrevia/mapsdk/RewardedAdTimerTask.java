/*
 * TimerTask that, on every run, hands a new RewardedAdTask built from the stored player and
 * rewarded ad activity to the object returned by AdropInternal.h.a().e(). STATE_IDLE is a constant
 * set to 0 in the static block.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.Player;

import io.adrop.ads.AdropInternal;
import io.adrop.ads.rewardedAd.AdropRewardedAdActivity;

import java.util.TimerTask;

public final class RewardedAdTimerTask extends TimerTask {

    public static final int STATE_IDLE;
    public final Player player;
    public final AdropRewardedAdActivity activity;

    static {
        STATE_IDLE = 0;
    }

    public RewardedAdTimerTask(Player player, AdropRewardedAdActivity adropRewardedAdActivity) {
        this.player = player;
        this.activity = adropRewardedAdActivity;
    }

    @Override
    public final void run() {
        AdropInternal.h.a().e().execute(new RewardedAdTask(this.player, this.activity));
    }
}
