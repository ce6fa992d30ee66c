/*
 * Loads a banner from an AppLovin zone through AppLovinAdView and reports the result to the
 * mediation callback, with the class acting as the load listener. loadBannerAd stores the
 * callback, builds a full-width view sized from getAdSize and getBannerHeightDp, and calls
 * loadNextAd. adReceived wraps the stored view, and failedToReceiveAd maps the error code.
 * Subclasses may override the size and height.
 */
package com.belmeto.ads.customevent.banner

import android.graphics.Color
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.applovin.adview.AppLovinAdView
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinErrorCodes
import com.applovin.sdk.AppLovinSdkUtils
import com.belmeto.ads.adapter.BaseAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration

@Keep
open class AppLovinDiscoveryCustomEventBanner : BaseAdapter(), AppLovinAdLoadListener {

    private var adView: AppLovinAdView? = null
    private var callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>? = null

    open fun getBannerHeightDp(isTablet: Boolean): Int {
        // The height is in dp and is converted to pixels below; for example, 50 dp at density 2
        // gives 100 px.
        return if (isTablet) 90 else 50
    }

    open fun getAdSize(): AppLovinAdSize = AppLovinAdSize.BANNER

    override fun loadBannerAd(config: MediationBannerAdConfiguration,
                              callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>) {
        "$this - loadBannerAd : context=${config.context}, adSize=${config.adSize}, serverParameters=${config.serverParameters}"
        val context = config.context
        val zoneId = config.serverParameters.getString("parameter")
        this.callback = callback
        adView = AppLovinAdView(getAdSize(), zoneId, context).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AppLovinSdkUtils.dpToPx(context, getBannerHeightDp(AppLovinSdkUtils.isTablet(context))))
            setBackgroundColor(Color.WHITE)
            // this@ is needed because inside apply a bare this is the view, not the adapter acting
            // as listener.
            setAdLoadListener(this@AppLovinDiscoveryCustomEventBanner)
            loadNextAd()
        }
    }

    override fun adReceived(appLovinAd: AppLovinAd?) {
        "AppLovinDiscoveryCustomEventBanner - onAdLoaded : $appLovinAd, $adView, ${this.callback}"
        // adView is assigned only after the apply block returns, so an ad received before then
        // would report nothing.
        val adView = adView ?: return
        callback?.onSuccess(MediationBannerAd { adView })
    }

    override fun failedToReceiveAd(errorCode: Int) {
        "AppLovinDiscoveryCustomEventBanner - onAdLoadFailed : $errorCode"

        if (errorCode == AppLovinErrorCodes.NO_FILL) {
            callback?.onFailure(AdError(AdRequest.ERROR_CODE_NO_FILL, "No fill", domain))
        } else {
            // Codes other than no-fill are reported as network errors with the code in
            // parentheses; for example, -1 becomes "(-1)".
            callback?.onFailure(AdError(AdRequest.ERROR_CODE_NETWORK_ERROR, "($errorCode)", domain))
        }
        adView?.destroy()
    }
}
