/*
 * When an ad loads, this listener gives each listener registered under
 * NativeAdViewFactory.AD_UNIT_ID its own view in the chosen background color, then starts another
 * preload. A null context drops the loaded ad. On failure, it notifies those same listeners.
 */
package com.belmeto.ads.nativead

import android.content.Context
import com.talrevia.mapsdk.NativeAdData2

class NativeAdFactoryLoadListener(
    val context: Context?,
    val backgroundColor: Int
) :
    NativeAdLoadListener {
    override fun onNativeAdLoaded(nativeAd: NativeAdData2) {
        context ?: return

        NativeAdViewFactory.notifyListeners(context, backgroundColor, nativeAd)

        NativeAdViewFactory.preloadAd(context)
    }

    override fun onNativeAdFailed() {
        val listenersByAdUnit = NativeAdViewFactory.listenersByAdUnit
        listenersByAdUnit[NativeAdViewFactory.AD_UNIT_ID]?.forEach {
            it.onFailure()
        }
    }
}
