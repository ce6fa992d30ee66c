/*
 * Asks for a native ad on a fixed ad unit and registers the caller's listener for it. If an ad is
 * already waiting, listeners get it at once and the next ad is preloaded. Otherwise a fresh load
 * starts and reports through NativeAdFactoryLoadListener.
 */
package com.talrevia.mapsdk

import android.content.Context
import com.belmeto.ads.nativead.NativeAdFactoryLoadListener
import com.belmeto.ads.nativead.NativeAdLoader
import com.belmeto.ads.nativead.NativeAdViewFactory
import galtaren.smarterbus.R

object NativeAdProvider {
    @JvmStatic
    fun loadAd(context: Context, listener: NativeAdViewFactory.Listener) {
        val backgroundColor = context.getColor(R.color.bs_app_bg)
        val adUnitId = "ca-app-pub-0000000000000000/0000000000"
        // getOrPut creates the unit's listener set on first use, and a listener already in the set
        // is not added twice.
        NativeAdViewFactory.listenersByAdUnit.getOrPut(adUnitId) { mutableSetOf() }.add(listener)
        // Deliver an already loaded ad right away and start loading the next one
        val loadedAd = NativeAdViewFactory.loadedAds.remove(adUnitId)
        if (loadedAd != null) {
            NativeAdViewFactory.notifyListeners(context, backgroundColor, loadedAd)
            NativeAdViewFactory.preloadAd(context)
            return
        }
        val adLoader = NativeAdLoader(context)
        adLoader.loadAd(
            AdmobNativeAdRenderer(),
            NativeAdFactoryLoadListener(context, backgroundColor)
        )
    }
}
