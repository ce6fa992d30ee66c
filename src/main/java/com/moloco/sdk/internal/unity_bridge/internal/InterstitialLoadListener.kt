/*
 * Receives the outcome of loading an interstitial ad and reports it to Unity through runnables
 * posted on the handler.
 */
package com.moloco.sdk.internal.unity_bridge.internal

import android.os.Handler
import com.talrevia.mapsdk.p67
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.InterstitialAd
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError

internal class InterstitialLoadListener(val bridge: InterstitialBridge, val adUnitId: String, val interstitialAd: InterstitialAd, val handler: Handler, val unityLoadCallback: MolocoUnityLoadCallback) : AdLoad.Listener {
    override fun onAdLoadSuccess(molocoAd: MolocoAd) {
        // Only a successful load stores the ad in the bridge's map, so a later request for this
        // unit id finds it loaded and skips loading again.
        bridge.interstitialAds[adUnitId] = interstitialAd
        handler.post(p67(1, unityLoadCallback, adUnitId))
    }

    override fun onAdLoadFailed(molocoAdError: MolocoAdError) {
        handler.post(
            LoadFailedRunnable(unityLoadCallback, adUnitId, molocoAdError)
        )
    }
}
