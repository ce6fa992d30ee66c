/*
 * Loads a banner through the AdFit BannerAdView and reports the result to the mediation load
 * callback. loadBannerAd builds the view, wires a listener, starts the load and then stores the
 * view in adView. The listener calls onSuccess with a wrapper that hands back the stored view, or
 * calls onFailure with the AdFit code placed in the message.
 */
package com.belmeto.ads.customevent.banner

import android.view.View
import androidx.annotation.Keep
import com.belmeto.ads.adapter.BaseAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.kakao.adfit.ads.AdListener
import com.kakao.adfit.ads.ba.BannerAdView

@Keep
class AdFitCustomEventBanner : BaseAdapter() {

    private var adView: BannerAdView? = null

    override fun loadBannerAd(config: MediationBannerAdConfiguration,
                              callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>) {
        "$this - loadBannerAd : context=${config.context}, adSize=${config.adSize}, serverParameters=${config.serverParameters}"
        val context = config.context
        // The unit id comes from the "parameter" server parameter and is passed to setClientId as
        // is, even when it is null.
        val unitId = config.serverParameters.getString("parameter")
        adView = BannerAdView(context).apply {
            setClientId(unitId)
            visibility = View.VISIBLE
            setAdListener(object : AdListener {
                override fun onAdLoaded() {
                    // adView is assigned only after this apply block returns, so a load reported
                    // before then would find the field null (or an earlier view) and report
                    // nothing.
                    adView?.let {
                        val adWrapper = MediationBannerAd { it }
                        callback.onSuccess(adWrapper)
                    }
                }

                override fun onAdFailed(errorCode: Int) {
                    "AdFitCustomEventBanner - onAdFailed : $errorCode"
                    // The AdFit code appears only in the message text; the AdError code is always
                    // 0.
                    val error = AdError(0, "Error code : $errorCode", domain)
                    callback.onFailure(error)
                }

                override fun onAdClicked() {
                    // NO-OP
                }
            })
            loadAd()
        }
    }
}
