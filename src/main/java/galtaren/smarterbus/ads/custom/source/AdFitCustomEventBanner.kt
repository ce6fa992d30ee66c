/*
 * Bridges a Google mobile ads mediation banner request to an AdFit BannerAdView. It reads the
 * client id from the server parameters, builds the view and starts loading it, then turns the load
 * result into success or failure on the mediation callback. The view is kept in a field so the
 * listener can hand it over once loading succeeds.
 */
package galtaren.smarterbus.ads.custom.source

import android.content.Context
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

    override fun loadBannerAd(
        config: MediationBannerAdConfiguration,
        callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>
    ) {
        val context: Context = config.context
        val parameter = config.serverParameters.getString("parameter")

        val adView = BannerAdView(context).apply {
            setClientId(parameter)
            visibility = View.VISIBLE

            setAdListener(object : AdListener {
                override fun onAdLoaded() {
                    // On success, the stored view is given to the mediation layer as the banner's
                    // view. While the field is still null, nothing is reported.
                    this@AdFitCustomEventBanner.adView?.let { view ->
                        callback.onSuccess(MediationBannerAd { view })
                    }
                }

                override fun onAdFailed(errorCode: Int) {
                    // AdFit's code is carried only in the message text, and the AdError code
                    // itself is always 0. For example, code 5 gives the message "Error code : 5".
                    callback.onFailure(AdError(0, "Error code : $errorCode", "undefined"))
                }

                override fun onAdClicked() {
                }
            })

            loadAd()
        }

        this.adView = adView
    }

    private var adView: BannerAdView? = null
}
