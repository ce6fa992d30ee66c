/*
 * Listener handed to Unity Ads to receive the result of SDK initialization. The completion
 * callback has an empty body.
 */
package com.talrevia.mapsdk

import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

class UnityAdsInitListener : IUnityAdsInitializationListener {
    override fun onInitializationFailed(
        error: UnityAds.UnityAdsInitializationError?,
        message: String?
    ) {
        "Unity ads initialization failed : error=$error, message=$message"
    }

    override fun onInitializationComplete() {
    }
}
