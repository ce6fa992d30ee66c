/*
 * Builds a Google AdLoader for one fixed ad unit. Loaded native ads go to NativeAdLoadedCallback
 * together with the renderer and the listener. Any load failure becomes listener.onNativeAdFailed.
 * Each loadAd call builds and fires a new AdLoader.
 */
package com.belmeto.ads.nativead

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.talrevia.mapsdk.NativeAdLoadedCallback
import com.talrevia.mapsdk.ViewFactory

class NativeAdLoader(val context: Context) {
    var nativeAd: NativeAd? = null

    fun loadAd(renderer: ViewFactory, listener: NativeAdLoadListener) {
        // Inside run, this still refers to the NativeAdLoader, so the loaded-ad callback receives
        // the loader itself.
        run {
            val adLoader = AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000000")
                .forNativeAd(NativeAdLoadedCallback(this, listener, renderer))
                .withAdListener(object : AdListener() {
                    // The LoadAdError details are discarded, and the listener learns only that the
                    // load failed.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        listener.onNativeAdFailed()
                    }
                }).build()

            adLoader?.loadAd(AdRequest.Builder().build())
        }
    }
}
