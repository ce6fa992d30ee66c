/*
 * Holds one AppLovinAdView, built once in the constructor from the given SDK instance, ad size and
 * context.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public final class AdViewHolder {
	public final AppLovinAdView adView;

	public AdViewHolder(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
		adView = new AppLovinAdView(sdk, size, context);
	}
}
