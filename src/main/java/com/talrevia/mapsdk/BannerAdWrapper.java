/*
 * Adapts an AdConfig view to Google mediation's banner interface by returning it unchanged from
 * getView.
 */
package com.talrevia.mapsdk;

import android.view.View;

import com.google.android.gms.ads.mediation.MediationBannerAd;

public final class BannerAdWrapper
  implements MediationBannerAd
{
  public final AdConfig adView;
  
  public BannerAdWrapper(AdConfig paramAdConfig)
  {
    adView = paramAdConfig;
  }
  
  @Override
  public final View getView()
  {
    return adView;
  }
}
