/*
 * Receives Adrop banner outcomes and forwards them to the mediation load callback given at
 * construction, using the adapter only for its error domain. Method a wraps the banner in ic and
 * reports success, and c maps the error enum to a number and reports failure. Methods b and d do
 * nothing.
 */
package com.belmeto.ads.customevent.banner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.talrevia.mapsdk.ac
import com.talrevia.mapsdk.ic
import io.adrop.ads.banner.AdropBannerListener
import io.adrop.ads.model.AdropErrorCode

class AdropBannerEventListener(val callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
                               val adapter: AdropCustomEventBanner) : AdropBannerListener {

    override fun a(banner: ac) {
        val bannerWrapper = ic(banner)
        callback.onSuccess(bannerWrapper)
    }

    override fun c(banner: ac, errorCode: AdropErrorCode) {
        "AdropCustomEventBanner - onAdFailedToReceive : $errorCode"
        // Network maps to 2 and no-fill maps to 3; every other AdropErrorCode becomes 0, and the
        // enum name is kept as the message.
        val code = when (errorCode) {
            AdropErrorCode.ERROR_CODE_NETWORK -> 2
            AdropErrorCode.ERROR_CODE_AD_NO_FILL -> 3

            else -> 0
        }
        callback.onFailure(AdError(code, errorCode.name, adapter.domain))
    }

    override fun b(banner: ac) {
        // NO-OP
    }

    override fun d(banner: ac) {
        // NO-OP
    }
}
