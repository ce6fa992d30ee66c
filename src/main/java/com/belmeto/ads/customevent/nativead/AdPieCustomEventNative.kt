/*
 * Loads an AdPie native ad and maps it to a Google Mobile Ads native ad. loadNativeAdMapper stores
 * the context and load callback and starts a load with the SDK's own image download skipped.
 * onAdFailedToLoad maps errors. onAdLoaded keeps the loaded view, downloads the opt-out and icon
 * images itself and posts an AdPieMapperRunnable with the results to the main thread.
 * AdPieNativeMapper reads the stored view to open links and fetch tracking URLs, and the SDK's
 * click and shown events are forwarded through mediationNativeAdCallback once it is set.
 */
package com.belmeto.ads.customevent.nativead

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
import com.talrevia.mapsdk.AdPieMapperRunnable
import com.talrevia.mapsdk.NativeAdClickHelper
import com.talrevia.mapsdk.Request2
import com.talrevia.mapsdk.SmallIconView

@Keep
class AdPieCustomEventNative : BaseAdapter(), NativeAd.AdListener {

    /**
     * Set together with context on each load; the listener methods do nothing while it is null.
     */
    var callback : MediationAdLoadCallback<NativeAdMapper, MediationNativeAdCallback>? = null

    var context : Context? = null

    private var nativeAd : NativeAd? = null
    private var nativeAdView : NativeAdView? = null
    private var mediationNativeAdCallback : MediationNativeAdCallback? = null

    override fun loadNativeAdMapper(
        config: MediationNativeAdConfiguration,
        callback: MediationAdLoadCallback<NativeAdMapper, MediationNativeAdCallback>
    ) {
        "AdPieCustomEventNative - loadNativeAdMapper : context=${config.context}, serverParameters=${config.serverParameters}"

        val context = config.context
        val unitId = config.serverParameters.getString("parameter")
        this.context = context
        this.callback = callback

        nativeAd = NativeAd(context, unitId, null).apply {
            // The SDK does not download images; MultiImageDownloader fetches the opt-out and icon
            // images in onAdLoaded instead.
            setSkipDownload(true)
            setAdListener(this@AdPieCustomEventNative)
            loadAd()
        }
    }

    override fun onAdClicked() {
        mediationNativeAdCallback?.reportAdClicked()
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        "AdPieCustomEventNative - onAdFailedToLoad : $errorCode, ${AdPieError.getMessage(errorCode)}"
        // Only AdPieError.NO_FILL maps to no-fill, and every other code is reported as a network
        // error; both carry the SDK's message for that code.
        if (errorCode == AdPieError.NO_FILL) {
            callback?.also {
                it.onFailure(AdError(AdRequest.ERROR_CODE_NO_FILL, AdPieError.getMessage(errorCode), domain))
            }
        } else {
            callback?.also {
                it.onFailure(AdError(AdRequest.ERROR_CODE_NETWORK_ERROR, AdPieError.getMessage(errorCode), domain))
            }
        }
    }

    override fun onAdLoaded(adInfo: NativeAdView?) {
        "AdPieCustomEventNative - onAdLoaded - 1 : $adInfo, $context"

        // Without a context or application context the images cannot be downloaded, so the load
        // fails with code 0.
        if (context == null || context?.applicationContext == null) {
            callback?.run {
                onFailure(AdError(0, "Context is null.", domain))
            }
            return
        }

        // Kept so that the mapper's click and impression handling can read its ad data later.
        nativeAdView = adInfo

        "AdPieCustomEventNative - onAdLoaded - 2 : (AdInfo) ${adInfo?.nativeAdData?.optoutImageUrl}, (Icon) ${adInfo?.nativeAdData?.iconImageUrl}"
        // Two keyed requests go to the downloader, and the results come back in a map under the
        // same keys, with null drawables allowed.
        MultiImageDownloader(context?.applicationContext).download(
            listOf(
                Request2("adInfo", adInfo?.nativeAdData?.optoutImageUrl),
                Request2("icon", adInfo?.nativeAdData?.iconImageUrl)
            ),
            object : MultiImageDownloader.OnImageDownloadListener {
                override fun onFinish(results: Map<String, Drawable?>) {
                    "AdPieCustomEventNative - onAdLoaded - 3 : ${results["adInfo"]}, ${results["icon"]}"
                    // Mapping is posted to the main looper, so it runs on the main thread
                    // whichever thread calls onFinish.
                    Handler(Looper.getMainLooper()).post(
                        AdPieMapperRunnable(
                            this@AdPieCustomEventNative,
                            adInfo,
                            results
                        )
                    )
                }
            }
        )
    }

    override fun onAdShown() {
        mediationNativeAdCallback?.reportAdImpression()
    }

    inner class AdPieNativeMapper : NativeAdMapper() {

        override fun handleClick(view: View) {
            // The base handling runs first, before any link is opened or tracker fetched.
            super.handleClick(view)

            // A click on a SmallIconView opens the opt-out link and fires no click trackers; any other
            // view opens the ad link and fetches every click-tracking URL.
            if (view is SmallIconView) {
                "AdPieCustomEventNative - handleClick(AdInfo) : ${nativeAdView?.nativeAdData?.optoutLink}"
                NativeAdClickHelper(context).apply {
                    openUrl(nativeAdView?.nativeAdData?.optoutLink)
                }
            } else {
                "AdPieCustomEventNative - handleClick(link) : ${nativeAdView?.nativeAdData?.link}"
                NativeAdClickHelper(context).apply {
                    openUrl(nativeAdView?.nativeAdData?.link)
                }

                // Each click-tracking URL is fetched once per click, and a null list fetches
                // nothing.
                nativeAdView?.nativeAdData?.trackingClkUrls?.forEach {
                    "AdPieCustomEventNative - handleClick : $it"
                    SimpleHttpClient.UrlFetcher.fetch(it)
                }
            }
        }

        override fun recordImpression() {
            super.recordImpression()

            // Every impression-tracking URL is fetched each time recordImpression is called.
            nativeAdView?.nativeAdData?.trackingImpUrls?.forEach {
                "AdPieCustomEventNative - recordImpression : $it"
                SimpleHttpClient.UrlFetcher.fetch(it)
            }
        }
    }
}
