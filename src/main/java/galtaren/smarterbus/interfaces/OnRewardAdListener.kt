package galtaren.smarterbus.interfaces

/**
 * The outcome of a rewarded ad: the reward was earned, or the ad was skipped.
 */
interface OnRewardAdListener {
    fun onEarnedReward()

    fun onSkip()
}
