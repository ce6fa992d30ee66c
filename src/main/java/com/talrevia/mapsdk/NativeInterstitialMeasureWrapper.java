package com.talrevia.mapsdk;

import com.garrinia.adlib.nativead.NativeInterstitialActivity;

public final class NativeInterstitialMeasureWrapper extends NativeAdContentView {
	/**
	 * heightMeasureSpec is discarded, so the parent's height limits never constrain this view.
	 */
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measures as a square, using the width spec for both dimensions.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}

	public NativeInterstitialMeasureWrapper(NativeInterstitialActivity nativeInterstitialActivity) {
		super(nativeInterstitialActivity);
	}
}
