/*
 * Extensions on a nullable RewardedAdListener receiver, so they can be called on a null listener
 * without a check. Every body is empty, so each call ignores its ad and error and returns.
 */
package com.talrevia.mapsdk

import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpRewardedAd
import com.naver.gfpsdk.RewardedAdListener

// No-op default implementations of the RewardedAdListener callbacks.

fun RewardedAdListener?.onAdLoaded(ad: GfpRewardedAd) {
}

fun RewardedAdListener?.onAdClicked(ad: GfpRewardedAd) {
}

fun RewardedAdListener?.onAdImpression(ad: GfpRewardedAd) {
}

fun RewardedAdListener?.onAdRewarded(ad: GfpRewardedAd) {
}

fun RewardedAdListener?.onAdClosed(ad: GfpRewardedAd) {
}

fun RewardedAdListener?.onAdFailedToLoad(
    ad: GfpRewardedAd,
    error: GfpError,
) {
}

fun RewardedAdListener?.onAdFailedToShow(
    ad: GfpRewardedAd,
    error: GfpError,
) {
}

fun RewardedAdListener?.onAdShown(ad: GfpRewardedAd) {
}

fun RewardedAdListener?.onAdDismissed(ad: GfpRewardedAd) {
}
