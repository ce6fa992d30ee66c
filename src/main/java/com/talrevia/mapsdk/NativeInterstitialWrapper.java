/*
 * Subclasses NativeAdContentView only to add a constructor that takes the native interstitial
 * activity.
 */
package com.talrevia.mapsdk;

import com.garrinia.adlib.nativead.NativeInterstitialActivity;

public final class NativeInterstitialWrapper extends NativeAdContentView {
	public NativeInterstitialWrapper(NativeInterstitialActivity nativeInterstitialActivity) {
		super(nativeInterstitialActivity);
	}
}
