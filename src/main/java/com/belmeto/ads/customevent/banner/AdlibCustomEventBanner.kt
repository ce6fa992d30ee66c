/*
 * Loads a banner through the Adlib SDK and reports the result to the mediation callback.
 * loadBannerAd saves the callback and the created bb view in fields, sets bannerListener as the b0
 * of the view's a0 member and calls c() on that member. The listener later reads both fields: on
 * success it wraps the view in gb, and on failure it maps the error value to a numeric code.
 */
package com.belmeto.ads.customevent.banner

import androidx.annotation.Keep
import com.belmeto.ads.adapter.BaseAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.talrevia.mapsdk.bb
import com.talrevia.mapsdk.gb
import com.talrevia.mapsdk.hb
import com.garrinia.adlib.AdlibBannerAdListener
import com.garrinia.adlib.model.AdlibAd

@Keep
class AdlibCustomEventBanner : BaseAdapter() {

    private var adView: bb? = null
    private var callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>? = null

    override fun loadBannerAd(config: MediationBannerAdConfiguration,
                              callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>) {
        "$this = loadBannerAd : context=${config.context}, adSize=${config.adSize}, serverParameters=${config.serverParameters}"
        // Stored before the load starts because bannerListener reports through this field, not
        // through the parameter.
        this.callback = callback
        val context = config.context
        val appKey = config.serverParameters.getString("parameter")
        adView = bb(appKey, context).also {
            val loader = it.a0
            loader.b0 = bannerListener
            loader.c()
        }
    }

    /**
     * Although it is declared after loadBannerAd, this is initialised when the instance is
     * constructed, so it already exists when loadBannerAd runs. There is one listener per adapter,
     * and it reads whatever adView and callback hold at the time it is called.
     */
    private val bannerListener = object : AdlibBannerAdListener {

        override fun onAdLoaded(ad: AdlibAd?) {
            val adView = adView ?: return
            callback?.onSuccess(gb(adView))
        }

        override fun onAdClicked() {
            // NO-OP
        }

        override fun onAdImpression() {
            // NO-OP
        }

        override fun onAdClosed() {
            // NO-OP
        }

        override fun b(error: hb?, message: String?) {
            // Map the Adlib error to an AdMob error code
            var errorCode: Int = 0
            // Any value this chain does not match, null included, keeps the initial code 0.
            if (error == hb.m) {
                errorCode = 3
            } else if (error == hb.e) {
                errorCode = 2
            } else if (error == hb.f) {
                errorCode = 8
            } else if (error == hb.k) {
                errorCode = 11
            }
            // When error is null, the message falls back to an empty string.
            callback?.onFailure(AdError(errorCode, error?.b ?: "", domain))
        }
    }
}
