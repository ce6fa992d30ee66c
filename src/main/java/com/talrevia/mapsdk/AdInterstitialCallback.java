/*
 * Translates the ad's full-screen events into mediation listener calls, with the adapter as the
 * source: showing becomes onAdOpened and dismissal becomes onAdClosed.
 */
package com.talrevia.mapsdk;

import androidx.annotation.VisibleForTesting;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * Forwards full-screen content events to the mediation interstitial listener.
 */
@VisibleForTesting
public final class AdInterstitialCallback extends FullScreenContentCallback {
  /**
   * Passed unchanged as the source of every listener call. Other full-screen events are not
   * overridden and keep the base class behaviour.
   */
  @VisibleForTesting public final AbstractAdViewAdapter adapter;
  @VisibleForTesting public final MediationInterstitialListener mediationListener;

  public AdInterstitialCallback(
      AbstractAdViewAdapter adapter, MediationInterstitialListener mediationListener) {
    this.adapter = adapter;
    this.mediationListener = mediationListener;
  }

  @Override
  public final void onAdDismissedFullScreenContent() {
    mediationListener.onAdClosed(adapter);
  }

  @Override
  public final void onAdShowedFullScreenContent() {
    mediationListener.onAdOpened(adapter);
  }
}
