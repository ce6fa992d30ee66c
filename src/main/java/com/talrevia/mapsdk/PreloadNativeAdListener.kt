package com.talrevia.mapsdk

import com.belmeto.ads.nativead.NativeAdLoadListener

/**
 * Listener of NativeAdViewFactory.preloadAd: the preload only warms the ad request, so neither a
 * loaded ad nor a failure is passed on.
 */
class PreloadNativeAdListener : NativeAdLoadListener {
    override fun onNativeAdLoaded(nativeAd: NativeAdData2) {}

    override fun onNativeAdFailed() {}
}
