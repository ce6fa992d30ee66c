/*
 * Starts Unity Ads when the ad SDK layer calls initialize, with test mode off and
 * UnityAdsInitListener getting the result.
 */
package com.talrevia.mapsdk

import android.content.Context
import com.belmeto.ads.sdk.Sdk
import com.unity3d.ads.UnityAds

class UnityAdsSdk : Sdk {
    override fun initialize(context: Context) {
        UnityAds.initialize(context, "YOUR_UNITY_GAME_ID", false, UnityAdsInitListener())
    }
}
