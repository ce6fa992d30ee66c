/*
 * Forwards the four show events of an interstitial ad to the Unity show callback. Each event is
 * wrapped in a runnable and posted to the handler, so every callback runs on that handler's
 * thread.
 */
package com.moloco.sdk.internal.unity_bridge.internal

import android.os.Handler
import com.talrevia.mapsdk.bb6
import com.talrevia.mapsdk.g33
import com.talrevia.mapsdk.np4
import com.talrevia.mapsdk.q67
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.InterstitialAdShowListener
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.MolocoAdError

internal class InterstitialShowListener(val handler: Handler, val unityShowCallback: MolocoUnityShowCallback) : InterstitialAdShowListener {
    override fun onAdClicked(molocoAd: MolocoAd) {
        handler.post(bb6(1, unityShowCallback, molocoAd))
    }

    override fun onAdHidden(molocoAd: MolocoAd) {
        handler.post(g33(2, unityShowCallback, molocoAd))
    }

    override fun onAdShowFailed(molocoAdError: MolocoAdError) {
        // Unlike the other three events, a failure carries an error instead of the ad.
        handler.post(q67(1, unityShowCallback, molocoAdError))
    }

    override fun onAdShowSuccess(molocoAd: MolocoAd) {
        handler.post(np4(1, unityShowCallback, molocoAd))
    }
}
