/*
 * Adapts an ExelBid banner to the Google Mobile Ads mediation banner interface. loadBannerAd
 * builds an ExelBidAdView for the unit id from the server parameters, attaches a listener and
 * starts loading. The listener then answers the mediation load callback with success or failure.
 * On success the returned MediationBannerAdCallback is stored so that later clicks can be
 * forwarded; a click that arrives before that finds the field null and is dropped.
 */
package com.belmeto.ads.customevent.banner

import androidx.annotation.Keep
import com.google.android.gms.ads.AdError

import com.belmeto.ads.adapter.BaseAdapter
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.talrevia.mapsdk.ExelBidBannerAd
import com.talrevia.mapsdk.toAdError
import com.onnuridmc.exelbid.ExelBidAdView
import com.onnuridmc.exelbid.common.ExelBidError
import com.onnuridmc.exelbid.common.OnBannerAdListener

@Keep
class ExelBidCustomEventBanner : BaseAdapter() {

    private var mediationBannerAdCallback : MediationBannerAdCallback? = null
    /**
     * onAdLoaded reads this field rather than the view captured in apply, and reports nothing if
     * the field is null at that moment.
     */
    private var adView : ExelBidAdView? = null

    override fun loadBannerAd(
        config: MediationBannerAdConfiguration,
        callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>
    ) {
        "$this - loadBannerAd : context=${config.context}, adSize=${config.adSize}, serverParameters=${config.serverParameters}"

        val context = config.context
        // The unit id is read from the "parameter" key of the server parameters.
        val unitId = config.serverParameters.getString("parameter")

        adView = ExelBidAdView(context).apply {
            setAdUnitId(unitId)
            setAdListener(object : OnBannerAdListener {
                override fun onAdLoaded() {
                    // The loaded view is wrapped in ExelBidBannerAd, and the callback that
                    // onSuccess returns is kept for click reporting.
                    this@ExelBidCustomEventBanner.adView?.also {
                        val banner = ExelBidBannerAd(it)
                        mediationBannerAdCallback = callback.onSuccess(banner)
                    }
                }

                override fun onAdFailed(error: ExelBidError?, errorCode: Int) {
                    "ExelBidCustomEventBanner - onAdFailed : $error"
                    // A null error is reported through onFailure with the given error code.
                    callback.onFailure(
                        error?.toAdError()
                            ?: AdError(errorCode, "ExelBid banner failed to load", "com.onnuridmc.exelbid")
                    )
                }

                override fun onAdClicked() {
                    mediationBannerAdCallback?.reportAdClicked()
                }
            })
            // loadAd runs last, so the unit id and listener are already set when the request
            // starts.
            loadAd()
        }
    }
}
