/*
 * Defines the two outcomes of a native ad load: loaded with its data, or failed.
 */
package com.belmeto.ads.nativead

import com.talrevia.mapsdk.NativeAdData2

interface NativeAdLoadListener {
    fun onNativeAdLoaded(nativeAd: NativeAdData2)
    fun onNativeAdFailed()
}
