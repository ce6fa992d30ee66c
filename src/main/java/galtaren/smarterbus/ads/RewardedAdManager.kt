/*
 * Runs a rewarded interstitial ad behind a countdown dialog. start resets state, begins loading
 * the ad and opens the skip dialog at the same moment. The ad is shown only after both the load
 * result and the end of the countdown have arrived; whichever comes second calls showAd. The load
 * callbacks and the dialog callbacks share the two flags and the ad field. The caller gets results
 * through listener, as onEarnedReward or onSkip.
 */
package galtaren.smarterbus.ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import galtaren.smarterbus.dialogs.RewardedAdSkipDialog
import galtaren.smarterbus.interfaces.OnCountDownListener
import galtaren.smarterbus.interfaces.OnRewardAdListener

class RewardedAdManager(private val activity: Activity?) {

    companion object {

        const val AD_UNIT_ID_REAL = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        const val AD_UNIT_ID_TEST = "ca-app-pub-3940256099942544/5224354917"

        /**
         * The ad unit that loadAd requests.
         */
        val AD_UNIT_ID = AD_UNIT_ID_REAL
    }

    private var rewardType: RewardType? = null

    /**
     * Set once loading has ended, whether it succeeded or failed.
     */
    private var isLoadComplete: Boolean = false
    /**
     * Set when the countdown ends and cleared when the user cancels, so a load that finishes after
     * a cancel shows nothing.
     */
    private var isWaitingFinished: Boolean = false

    private var ad: RewardedInterstitialAd? = null

    var listener: OnRewardAdListener? = null

    /**
     * Clears the previous run's ad and flags before loading. With a null activity, nothing loads
     * and no dialog opens, so the listener is never called.
     */
    fun start(type: RewardType) {
        this.rewardType = type

        isLoadComplete = false
        isWaitingFinished = false
        ad = null

        loadAd()

        showSkipDialog(type)
    }

    private fun showSkipDialog(type: RewardType) {
        activity ?: return

        RewardedAdSkipDialog(activity).apply {
            rewardType = type

            listener = object : OnCountDownListener {
                override fun onFinish() {
                    isWaitingFinished = true

                    if (isLoadComplete) {
                        showAd()
                    }
                }

                override fun onCancel() {
                    isWaitingFinished = false

                    // Qualified so that it reaches the manager's OnRewardAdListener rather than
                    // the dialog's listener.
                    this@RewardedAdManager.listener?.onSkip()
                }
            }

        }.show()
    }


    private fun loadAd() {
        activity ?: return

        RewardedInterstitialAd.load(activity,
                AD_UNIT_ID,
                AdRequest.Builder()
                        .build(), object : RewardedInterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedInterstitialAd) {
                super.onAdLoaded(ad)

                this@RewardedAdManager.ad = ad

                // The content callback is attached before showAd can run, so a failure to show
                // still reaches the listener.
                setAdCallback()

                isLoadComplete = true

                if (isWaitingFinished) {
                    showAd()
                }
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)

                ad = null

                // After a failed load the ad never shows: once the countdown ends, the listener
                // hears onSkip instead.
                isLoadComplete = true
                if (isWaitingFinished) {
                    showAd()
                }
            }
        })
    }

    private fun showAd() {
        activity ?: return

        // show returns Unit, so the elvis branch runs only when ad is null, and that case reports
        // onSkip.
        ad?.show(activity) {

            listener?.onEarnedReward()
        } ?: listener?.onSkip()
    }

    private fun setAdCallback() {
        ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {

            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // An ad that can't show ends like a skipped one, so the caller goes on.
                listener?.onSkip()
            }

            override fun onAdShowedFullScreenContent() {

            }
        }
    }
}
