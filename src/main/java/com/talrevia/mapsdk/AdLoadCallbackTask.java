/*
 * Starts loading a rewarded ad and, once the ad reports that it has loaded, stores it in the
 * loader's ads map under the metadata's placement id.
 */
package com.talrevia.mapsdk;

import com.unity3d.scar.adapter.common.scarads.IScarLoadListener;

public final class AdLoadCallbackTask implements Runnable {
  public final ScarAdLoader loader;
  public final RewardedScarAd ad;
  public final AdConfig2 metadata;

  public AdLoadCallbackTask(ScarAdLoader scarAdLoader, RewardedScarAd scarAdapter, AdConfig2 scarAdMetadata) {
    this.loader = scarAdLoader;
    this.ad = scarAdapter;
    this.metadata = scarAdMetadata;
  }

  @Override
  public final void run() {
    // The listener handles only the loaded event, so nothing is stored until loadAd calls back and
    // the map holds only ads that finished loading.
    IScarLoadListener iScarLoadListener = new IScarLoadListener() {
      @Override
      public final void onAdLoaded() {
        // Remember the ad under its placement once it has loaded.
        AdLoadCallbackTask.this.loader.ads.put(AdLoadCallbackTask.this.metadata.placementId, AdLoadCallbackTask.this.ad);
      }
    };
    this.ad.loadAd(iScarLoadListener);
  }
}
