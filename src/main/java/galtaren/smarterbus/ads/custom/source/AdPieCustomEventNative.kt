/*
 * Adapts an AdPie native ad to a Google mobile ads mediation native ad. loadNativeAdMapper stores
 * the context and the load callback, then starts an AdPie NativeAd with this object as its
 * listener. onAdLoaded downloads two images and builds a Mapper on the main thread. The Mapper
 * later reads the stored NativeAdView to fire tracking URLs and open links, so that field must be
 * set before impressions or clicks arrive.
 */
package galtaren.smarterbus.ads.custom.source

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.Keep
import com.belmeto.ads.adapter.BaseAdapter
import com.belmeto.ads.network.SimpleHttpClient
import com.belmeto.ads.util.image.MultiImageDownloader
import com.gomfactory.adpie.sdk.AdPieError
import com.gomfactory.adpie.sdk.NativeAd
import com.gomfactory.adpie.sdk.nativeads.NativeAdView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.NativeAdMapper
import com.talrevia.mapsdk.h34
import com.talrevia.mapsdk.j83
import com.talrevia.mapsdk.k83
import com.talrevia.mapsdk.z6

@Keep
class AdPieCustomEventNative : BaseAdapter(), NativeAd.AdListener {

    override fun onAdLoaded(adView: NativeAdView?) {
        // Without an application context, neither the image download nor the mapper can be built,
        // so the load fails with an internal error.
        if (context == null || context?.applicationContext == null) {
            callback?.onFailure(AdError(AdRequest.ERROR_CODE_INTERNAL_ERROR, "Context is null.", "undefined"))
            return
        }

        this.nativeAdView = adView

        val adInfoUrl = adView?.nativeAdData?.optoutImageUrl
        val iconUrl = adView?.nativeAdData?.iconImageUrl
        // Both image URLs are requested in one call, and the results come back as a single map
        // keyed by KEY_ADINFO and KEY_ICON.
        MultiImageDownloader(context?.applicationContext).download(listOf(h34(KEY_ADINFO, adInfoUrl), h34(KEY_ICON, iconUrl)),  object : MultiImageDownloader.OnImageDownloadListener {
            override fun onFinish(drawables: Map<String, Drawable>) {
                // Success is always reported from the main looper's thread, whichever thread
                // delivered onFinish.
                Handler(Looper.getMainLooper()).post {
                    callback?.onSuccess(Mapper().apply {
                        headline = adView?.nativeAdData?.title ?: ""
                        body = adView?.nativeAdData?.description ?: ""
                        // A missing title or description becomes an empty string, and a missing
                        // call to action falls back to a fixed default label.
                        callToAction = adView?.nativeAdData?.callToAction ?: "자세히 보기"
                        icon = k83(context, adView?.nativeAdData?.iconImageUrl, drawables[KEY_ICON])
                        // The ad-choices content is set only when the map holds an opt-out image;
                        // otherwise it stays unset.
                        drawables[KEY_ADINFO]?.let {
                            adChoicesContent = z6.a.a(context!!, it)
                        }
                    })
                }
            }
        })
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        // Code 100 maps to a no-fill error, and every other code is reported as a network error.
        // Both carry AdPie's message for that code.
        if (errorCode == 100)
            callback?.onFailure(AdError(AdRequest.ERROR_CODE_NO_FILL, AdPieError.getMessage(errorCode), "undefined"))
        else
            callback?.onFailure(AdError(AdRequest.ERROR_CODE_NETWORK_ERROR, AdPieError.getMessage(errorCode), "undefined"))
    }

    override fun onAdShown() {
    }

    override fun onAdClicked() {
    }

    override fun loadNativeAdMapper(
        config: MediationNativeAdConfiguration,
        callback: MediationAdLoadCallback<NativeAdMapper, MediationNativeAdCallback>
    ) {
        val context: Context = config.context
        val parameter = config.serverParameters.getString("parameter")

        this.context = context
        this.callback = callback
        NativeAd(context, parameter, null).apply {
            setSkipDownload(true)
        }.let {
            this.nativeAd = it
            // With this object as the listener, the results arrive in onAdLoaded and
            // onAdFailedToLoad above.
            it.setAdListener(this)
            it.loadAd()
        }
    }

    private var callback: MediationAdLoadCallback<NativeAdMapper, MediationNativeAdCallback>? = null
    private var context: Context? = null
    private var nativeAd: NativeAd? = null
    private var nativeAdView: NativeAdView? = null

    inner class Mapper : NativeAdMapper() {
        override fun recordImpression() {
            super.recordImpression()

            // Every impression tracking URL is fetched once per recordImpression call, and a null
            // list does nothing.
            nativeAdView?.nativeAdData?.trackingImpUrls?.let {
                it.forEach {
                    SimpleHttpClient.fetch(it)
                }
            }
        }

        override fun handleClick(view: View) {
            super.handleClick(view)

            // A click on a z6 view opens only the opt-out link and skips click tracking. Any other
            // view opens the ad link and then fetches every click tracking URL.
            if (view is z6) {
                j83(context).a(nativeAdView?.nativeAdData?.optoutLink)
                return
            }

            j83(context).a(nativeAdView?.nativeAdData?.link)

            nativeAdView?.nativeAdData?.trackingClkUrls?.let {
                it.forEach {
                    SimpleHttpClient.fetch(it)
                }
            }
        }
    }

    companion object {
        private const val KEY_ADINFO = "adInfo"
        private const val KEY_ICON = "icon"
    }
}
