/*
 * Process-wide registry of native ad listeners, grouped by ad unit in sets. preloadAd starts a new
 * load for the fixed unit through NativeAdLoader. notifyListeners delivers a loaded ad to each
 * listener of AD_UNIT_ID, and removeListener drops a listener from whichever set holds it.
 */
package com.belmeto.ads.nativead

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.talrevia.mapsdk.AdmobNativeAdRenderer
import com.talrevia.mapsdk.NativeAdData2
import com.talrevia.mapsdk.PreloadNativeAdListener

object NativeAdViewFactory {
    val loadedAds = mutableMapOf<String, NativeAdData2>()
    val listenersByAdUnit = mutableMapOf<String, MutableSet<Listener>>()

    const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

    fun preloadAd(context: Context) {
        NativeAdLoader(context).loadAd(AdmobNativeAdRenderer(), PreloadNativeAdListener())
    }

    /**
     * The search stops at the first set that contains the listener, so a listener registered under
     * two units is removed from one only.
     */
    fun removeListener(listener: Listener) {
        listenersByAdUnit.values.forEach {
            val foundListener = it.find { foundListener -> foundListener == listener }
            if (foundListener != null) {
                it.remove(foundListener)
                return
            }
        }
    }

    @JvmStatic
    fun notifyListeners(context: Context, backgroundColor: Int, nativeAd: NativeAdData2) {
        // If no set exists for AD_UNIT_ID, nothing happens. Otherwise each listener gets a freshly
        // created view.
        listenersByAdUnit[AD_UNIT_ID]?.forEach {
            val view = nativeAd.createView(context)
            val parent = view.parent
            // A view can have only one parent, so it is detached before being handed to a listener
            // that may add it elsewhere.
            if (parent is ViewGroup) {
                parent.removeView(view)
            }
            view.setBackgroundColor(backgroundColor)
            it.onSuccess(nativeAd, view)
        }
    }

    interface Listener {
        fun onSuccess(nativeAd: NativeAdData2, view: View)
        fun onFailure()
    }
}
