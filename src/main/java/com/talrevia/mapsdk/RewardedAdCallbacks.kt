/*
 * Static no-op handlers for the rewarded listener's loaded, displayed, display-failed and closed
 * events. Each takes the listener, which may be null, plus that event's ad info and, on display
 * failure, the error, and ignores every argument.
 */
package com.talrevia.mapsdk

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener

/*
 * Empty default bodies of rewarded ad listener callbacks
 */
internal object RewardedAdCallbacks {
    @JvmStatic
    fun onAdLoaded(
        rewardedAd: LevelPlayRewardedAdListener?,
        adInfo: LevelPlayAdInfo,
    ) {
    }

    @JvmStatic
    fun onAdDisplayed(
        rewardedAd: LevelPlayRewardedAdListener?,
        adInfo: LevelPlayAdInfo,
    ) {
    }

    @JvmStatic
    fun onAdDisplayFailed(
        rewardedAd: LevelPlayRewardedAdListener?,
        error: LevelPlayAdError,
        adInfo: LevelPlayAdInfo,
    ) {
    }

    @JvmStatic
    fun onAdClosed(
        rewardedAd: LevelPlayRewardedAdListener?,
        adInfo: LevelPlayAdInfo,
    ) {
    }

}
