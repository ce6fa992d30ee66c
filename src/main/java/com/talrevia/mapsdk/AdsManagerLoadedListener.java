/*
 * Receives the IMA ads-loaded callback and prepares the loaded ads manager on the owning
 * InterstitialVideoPlayer. It stores the manager on the player, builds rendering settings with
 * preloading on, attaches an AdEventStartListener bound to the same player, and then initializes
 * the manager with those settings.
 */
package com.talrevia.mapsdk;

import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;

public final class AdsManagerLoadedListener implements AdsLoader.AdsLoadedListener {
    public final InterstitialVideoPlayer owner;

    public AdsManagerLoadedListener(InterstitialVideoPlayer interstitialVideoPlayer) {
        this.owner = interstitialVideoPlayer;
    }

    @Override // com.google.ads.interactivemedia.v3.api.AdsLoader.AdsLoadedListener
    public final void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
        InterstitialVideoPlayer interstitialVideoPlayer = this.owner;
        // The manager is kept on the player so the player's other code can reach it, and each load
        // replaces the one stored before.
        interstitialVideoPlayer.adsManager = adsManagerLoadedEvent.getAdsManager();
        AdsRenderingSettings adsRenderingSettings = interstitialVideoPlayer.imaSdkFactory.createAdsRenderingSettings();
        adsRenderingSettings.setEnablePreloading(true);
        interstitialVideoPlayer.adsManager.addAdEventListener(new AdEventStartListener(interstitialVideoPlayer));
        // The event listener was added first, so it is already in place when the manager is
        // initialized.
        interstitialVideoPlayer.adsManager.init(adsRenderingSettings);
    }
}
