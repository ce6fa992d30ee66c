/*
 * Google Mobile Ads interstitial built on ScarAdBase. sendRequest loads an ad for the configured
 * unit ID and routes the result to the load listener's callback. The show method displays the
 * loaded ad, or reports a not-loaded error when there is none.
 */
package com.talrevia.mapsdk;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.scarads.IScarFullScreenAd;

public final class ScarInterstitialAd extends ScarAdBase<InterstitialAd> implements IScarFullScreenAd {

	public ScarInterstitialAd(final Context context, final AdConfig2 adConfig2, final ItemHolder2 queryInfoHolder, final IAdsErrorHandler adsErrorHandler) {
		super(context, adConfig2, queryInfoHolder, adsErrorHandler);
	}

	@Override
	public final void a(final Activity activity) {
		final Object loadedAd = this.loadedAd;
		// A null loadedAd sends a NotLoadedAdException built from adConfig to the error handler
		// instead of showing anything.
		if (loadedAd != null) {
			((InterstitialAd)loadedAd).show(activity);
			return;
		}
		this.errorHandler.handleError(NotLoadedAdException.forNotLoaded(adConfig));
	}

	@Override
	public final void sendRequest(final AdRequest adRequest) {
		// The load listener must be an InterstitialLoadListener; its loadCallback receives the
		// load result.
		InterstitialAd.load(this.context, this.adConfig.adUnitId, adRequest, ((InterstitialLoadListener)this.loadListener).loadCallback);
	}
}
