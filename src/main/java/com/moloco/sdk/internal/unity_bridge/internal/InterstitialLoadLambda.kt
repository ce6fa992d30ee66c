/*
 * Handles the result of creating an interstitial ad for a Unity load request. An error is posted
 * to the handler. Otherwise the new ad either gives way to an already loaded ad for the same unit
 * id, or replaces an unloaded one and starts loading with an InterstitialLoadListener.
 */
package com.moloco.sdk.internal.unity_bridge.internal

import android.os.Handler
import com.talrevia.mapsdk.c33
import com.talrevia.mapsdk.qy
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAdError

internal class InterstitialLoadLambda(val handler: Handler, val bridge: InterstitialBridge, val adUnitId: String, val adMarkup: String, val unityLoadCallback: MolocoUnityLoadCallback) : Function2<InterstitialAd?, MolocoAdError.AdCreateError?, Unit> {
    override fun invoke(interstitialAd: InterstitialAd?, molocoAdError: MolocoAdError.AdCreateError?) {
        if (molocoAdError != null) {
            handler.post(qy(unityLoadCallback, 4, adUnitId, molocoAdError))
        } else {
            // Without an error the ad must be non-null, since a null here makes the cast throw.
            val ad = interstitialAd as InterstitialAd
            val oldAdInstance = bridge.interstitialAds[adUnitId]
            if (oldAdInstance != null) {
                if (oldAdInstance.isLoaded()) {
                    // Ad already loaded, no need to load again
                    handler.post(c33(3, unityLoadCallback, adUnitId))
                    // The new ad is discarded, so only the stored, loaded instance stays alive for
                    // this unit id.
                    ad.destroy()
                    return
                } else {
                    // Destroy the old ad instance
                    oldAdInstance.destroy()
                    bridge.interstitialAds.remove(adUnitId)
                }
            }
            ad.load(
                adMarkup,
                InterstitialLoadListener(bridge, adUnitId, ad, handler, unityLoadCallback)
            )
        }
    }
}
