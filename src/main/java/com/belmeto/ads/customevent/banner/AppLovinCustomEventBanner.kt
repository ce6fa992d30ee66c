/*
 * Loads a MAX banner through MaxAdView and reports the result to the mediation callback, with the
 * class acting as the view's listener. loadBannerAd stores the callback and builds a full-width
 * view whose height comes from getBannerHeight and whose format comes from getAdFormat, then sets
 * the listener and loads. onAdLoaded wraps the stored view, and the failure paths turn the MAX
 * error into an AdError. The class is open so that subclasses can change the height and format.
 */
package com.belmeto.ads.customevent.banner

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinErrorCodes
import com.belmeto.ads.adapter.BaseAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import galtaren.smarterbus.R

@Keep
open class AppLovinCustomEventBanner : BaseAdapter(), MaxAdViewAdListener {

    private var adView: MaxAdView? = null
    private var callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>? = null

    open fun getBannerHeight(context: Context): Int {
        // The height is in pixels, taken from the banner_height dimension; it falls back to 0 only
        // when resources is null.
        return context.resources?.getDimensionPixelSize(R.dimen.banner_height) ?: 0
    }

    open fun getAdFormat(): MaxAdFormat = MaxAdFormat.BANNER

    override fun loadBannerAd(config: MediationBannerAdConfiguration,
                              callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>) {
        "$this - loadBannerAd : context=${config.context}, adSize=${config.adSize}, serverParameters=${config.serverParameters}"
        val context = config.context
        val sdkKey = config.serverParameters.getString("parameter")
        // The callback and adView must both be set before loadAd, because the listener methods
        // read only these fields.
        this.callback = callback
        adView = MaxAdView(sdkKey, getAdFormat(), context).also {
            it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getBannerHeight(context))
        }
        adView?.setBackgroundColor(Color.WHITE)
        adView?.setListener(this)
        adView?.loadAd()
    }

    override fun onAdLoaded(ad: MaxAd) {
        "AppLovinCustomEventBanner - onAdLoaded : $ad, $adView, ${this.callback}"
        val adView = adView ?: return
        callback?.onSuccess(MediationBannerAd { adView })
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        "AppLovinCustomEventBanner - onAdLoadFailed : $error"
        // Only NO_FILL keeps its meaning; every other MAX code is reported as a network error with
        // the code and message joined, so code 5 with message "x" gives "5, x".
        if (error.code == AppLovinErrorCodes.NO_FILL) {
            callback?.onFailure(AdError(AdRequest.ERROR_CODE_NO_FILL, "No fill", domain))
        } else {
            callback?.onFailure(AdError(AdRequest.ERROR_CODE_NETWORK_ERROR, error.code.toString() + ", " + error.message, domain))
        }
        // The view is destroyed after any load failure, but the field still refers to it.
        adView?.destroy()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        "AppLovinCustomEventBanner - onAdDisplayFailed : $error"
        // Uses code 0 with the same "code, message" text that load failures use.
        callback?.onFailure(AdError(0, error.code.toString() + ", " + error.message, domain))
    }

    override fun onAdDisplayed(ad: MaxAd) {
        // NO-OP
    }

    override fun onAdClicked(ad: MaxAd) {
        // NO-OP
    }

    override fun onAdHidden(ad: MaxAd) {
        // NO-OP
    }

    override fun onAdExpanded(ad: MaxAd) {
        // NO-OP
    }

    override fun onAdCollapsed(ad: MaxAd) {
        // NO-OP
    }
}
