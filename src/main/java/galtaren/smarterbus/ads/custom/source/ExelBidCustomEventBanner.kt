/*
 * Bridges a Google mobile ads mediation banner request to an ExelBid banner view. The ad unit id
 * comes from the server parameters and the view is loaded. Its listener then reports success,
 * failure and clicks to the mediation layer. The banner callback returned on success is kept so
 * that later clicks can be forwarded through it.
 */
package galtaren.smarterbus.ads.custom.source

import android.content.Context
import androidx.annotation.Keep
import com.belmeto.ads.adapter.BaseAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.talrevia.mapsdk.toAdError
import com.onnuridmc.exelbid.ExelBidAdView
import com.onnuridmc.exelbid.common.ExelBidError
import com.onnuridmc.exelbid.common.OnBannerAdListener

@Keep
class ExelBidCustomEventBanner : BaseAdapter() {

    override fun loadBannerAd(
        config: MediationBannerAdConfiguration,
        callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>
    ) {
        val context: Context = config.context
        val parameter = config.serverParameters.getString("parameter")

        val adView = ExelBidAdView(context).apply {
            setAdUnitId(parameter)
            setAdListener(object : OnBannerAdListener {
                override fun onAdLoaded() {
                    // The mediation banner callback exists only after onSuccess returns, so clicks
                    // that come before a successful load are not forwarded. If the stored view
                    // field is still null, success is not reported at all.
                    this@ExelBidCustomEventBanner.adView?.let { view ->
                        mediationBannerAdCallback = callback.onSuccess(MediationBannerAd { view })
                    }
                }

                override fun onAdFailed(error: ExelBidError?, statusCode: Int) {
                    // A null error is reported with the status code.
                    callback.onFailure(
                        error?.toAdError() ?: AdError(statusCode, "ExelBid banner failed to load", "com.onnuridmc.exelbid")
                    )
                }

                override fun onAdClicked() {
                    mediationBannerAdCallback?.reportAdClicked()
                }
            })

            loadAd()
        }

        // The view is stored so that the listener's onAdLoaded can hand this same view to the
        // mediation layer.
        this.adView = adView
    }

    private var adView: ExelBidAdView? = null
    private var mediationBannerAdCallback: MediationBannerAdCallback? = null
}
