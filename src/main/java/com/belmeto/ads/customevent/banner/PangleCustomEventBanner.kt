/*
 * Loads a Pangle banner for Google Mobile Ads mediation, with the class acting as its own load and
 * interaction listener. loadBannerAd rejects a missing unit id, stores the mediation load callback
 * and requests a banner sized from the configuration. onError or onAdLoaded then answer that
 * stored callback. After success the ad's interaction listener is set to this object, so
 * onAdShowed and onAdClicked report impressions and clicks through the callback that onSuccess
 * returned.
 */
package com.belmeto.ads.customevent.banner

import androidx.annotation.Keep

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.belmeto.ads.adapter.BaseAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration

@Keep
open class PangleCustomEventBanner : BaseAdapter(), PAGBannerAdLoadListener, PAGBannerAdInteractionListener {

    /**
     * Set only after the unit id check passes; the SDK callbacks read it and do nothing while it
     * is null.
     */
    private var callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>? =
        null
    private var mediationBannerAdCallback: MediationBannerAdCallback? = null

    /**
     * Open so a subclass can return another size; this version returns a fixed 320 by 50.
     */
    open fun getAdSize(): AdSize {
        return AdSize(320, 50)
    }

    override fun loadBannerAd(
        config: MediationBannerAdConfiguration,
        callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>
    ) {
        "$this - loadBannerAd : context=${config.context}, adSize=${config.adSize}, serverParameters=${config.serverParameters}"

        val unitId = config.serverParameters.getString("parameter")
        val adSize = config.adSize
        // A missing "parameter" key fails at once with error code 3, and no SDK request is made.
        if (unitId == null) {
            callback.onFailure(
                AdError(
                    3,
                    "param can't be null.",
                    domain
                )
            )
            return
        } else {
            this.callback = callback
        }

        // The request size is copied from the mediation ad size, so a 300 by 250 slot requests a
        // 300 by 250 banner.
        PAGBannerAd.loadAd(
            unitId,
            PAGBannerRequest(PAGBannerSize(adSize.width, adSize.height)),
            this
        )
    }

    override fun onError(code: Int, message: String?) {
        "$this - onError : ($code) $message"
        callback?.also {
            // Every SDK error is reported as no-fill, with the SDK's code and message kept in the
            // text; for example, code 5 with message timeout becomes "5, timeout".
            it.onFailure(AdError(AdRequest.ERROR_CODE_NO_FILL, "$code, $message", domain))
        }
    }

    override fun onAdLoaded(ad: PAGBannerAd?) {
        "$this - onAdLoaded : $ad"
        // A null ad or a null banner view reports neither success nor failure.
        ad?.bannerView?.also {
            // The mediation banner just returns the SDK's banner view.
            val banner = MediationBannerAd { it }
            callback?.also { callback ->
                // The returned callback is kept so the ad's shows and clicks can be reported.
                mediationBannerAdCallback = callback.onSuccess(banner)
                // The listener is attached after onSuccess, so the stored callback already exists
                // when shows and clicks are reported.
                ad.setAdInteractionListener(this)
            }
        }
    }

    override fun onAdShowed() {
        mediationBannerAdCallback?.reportAdImpression()
    }

    override fun onAdClicked() {
        mediationBannerAdCallback?.reportAdClicked()
    }

    override fun onAdDismissed() {
        // NO-OP
    }
}
