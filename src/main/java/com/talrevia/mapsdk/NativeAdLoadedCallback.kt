package com.talrevia.mapsdk

import com.belmeto.ads.nativead.NativeAdLoadListener
import com.belmeto.ads.nativead.NativeAdLoader
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Success callback of NativeAdLoader.loadAd: the loader keeps the ad, and the listener gets it as a
 * NativeAdItem drawn by the given renderer.
 */
class NativeAdLoadedCallback(
    private val loader: NativeAdLoader,
    private val listener: NativeAdLoadListener,
    private val renderer: ViewFactory
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        loader.nativeAd = nativeAd
        listener.onNativeAdLoaded(NativeAdItem(nativeAd, renderer))
    }
}
