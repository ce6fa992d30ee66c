/*
 * Timer task that, when fired, asks the owner's banner host to run j() if one exists, then cancels
 * and clears the owner's timer, so no later runs of that timer follow.
 */
package com.talrevia.mapsdk;

import java.util.Timer;
import java.util.TimerTask;

public final class BannerRefreshTask extends TimerTask {
    public final AdConfig owner;

    public BannerRefreshTask(AdConfig owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdConfig config = this.owner;
        io.adrop.ads.banner.a bannerHost = AdConfig.getBanner(config);
        if (bannerHost != null) {
            bannerHost.j();
        }
        Timer timer = config.timer;
        if (timer != null) {
            timer.cancel();
        }
        config.timer = null;
    }
}
