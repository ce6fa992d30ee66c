/*
 * Loads a Pangle native ad for the mediation SDK. loadNativeAdMapper keeps the context and
 * callback, then requests an ad using the "parameter" server value as the slot ID. onAdLoaded
 * checks the ad data, downloads its icon and posts a PangleNativeAdTask to the main looper.
 * PangleNativeAdMapper copies the text fields and the icon into the mediation mapper. In
 * trackViews, it registers the views with Pangle, whose interaction listener reports impressions
 * and clicks through mediationNativeAdCallback. Errors at every stage reach callback.onFailure
 * with the no-fill code.
 */
package com.belmeto.ads.customevent.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.belmeto.ads.adapter.BaseAdapter
import com.belmeto.ads.util.image.MultiImageDownloader
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.NativeAdMapper
import com.talrevia.mapsdk.AdImage
import com.talrevia.mapsdk.PangleNativeAdTask
import com.talrevia.mapsdk.PrivacyClickListener
import com.talrevia.mapsdk.Request2

/**
 * [알림]
 * 등록된 뷰의 마지막 자식 뷰가 FrameLayout이면 광고 로고가 그 우측 상단에 추가됩니다.
 */
@Keep
class PangleCustomEventNative : BaseAdapter(), PAGNativeAdLoadListener {
    private var context: Context? = null
    var callback: MediationAdLoadCallback<NativeAdMapper, MediationNativeAdCallback>? = null
    /**
     * Read by the interaction listener but never assigned in this class, so reports are dropped
     * while it is null.
     */
    var mediationNativeAdCallback: MediationNativeAdCallback? = null

    override fun loadNativeAdMapper(
        config: MediationNativeAdConfiguration,
        callback: MediationAdLoadCallback<NativeAdMapper, MediationNativeAdCallback>
    ) {
        val context = config.context
        val parameter = config.serverParameters.getString("parameter")

        this.context = context
        this.callback = callback

        // A missing "parameter" key becomes an empty string rather than null.
        PAGNativeAd.loadAd(parameter.orEmpty(), PAGNativeRequest(), this)
    }

    /**
     * The icon drawable is passed in already downloaded, so building the mapper does no network
     * work.
     */
    inner class PangleNativeAdMapper(nativeAd: PAGNativeAd, drawable: Drawable) :
        NativeAdMapper() {
        val pagNativeAd: PAGNativeAd = nativeAd
        val adData: PAGNativeAdData = nativeAd.nativeAdData

        init {
            headline = adData.title
            body = adData.description
            callToAction = adData.buttonText

            // context is the outer adapter's field and may be null here.
            icon = AdImage(context, adData.icon.imageUrl, drawable)

            // With both flags set, the mediation SDK leaves clicks and impressions to this mapper,
            // and the Pangle listener below reports them.
            overrideClickHandling = true
            overrideImpressionRecording = true
        }

        override fun trackViews(
            view: View,
            clickableAssetViews: Map<String, View>,
            nonClickableAssetViews: Map<String, View>
        ) {
            val clickViews: MutableList<View> = ArrayList(clickableAssetViews.values)
            // The cast throws ClassCastException if the root view is not a ViewGroup.
            val adRootView = view as ViewGroup

            pagNativeAd.registerViewForInteraction(
                adRootView,
                clickViews,
                null,
                null,
                PangleAdInteractionListener()
            )

            // Interaction registration happens before this check, so clicks and impressions are
            // still tracked without a context; only the logo needs one.
            if (context == null) {
                return
            }

            // With no children, getChildAt(-1) returns null, which fails the FrameLayout check, so
            // no logo is added.
            val lastChildView = adRootView.getChildAt(adRootView.childCount - 1)
            if (lastChildView is FrameLayout) {
                val adLogoView = adData.adLogoView
                adLogoView?.visibility = View.VISIBLE
                adLogoView?.setOnClickListener(PrivacyClickListener(this@PangleNativeAdMapper))

                val logoSizeDp = 10
                val scale = context?.resources?.displayMetrics?.density ?: 1.0f
                val shift = 0.5f
                // Converts dp to pixels with rounding; for example, 10 dp at density 2.75 gives
                // 27.5 + 0.5 = 28 px.
                val logoSize = (logoSizeDp * scale + shift).toInt()

                adLogoView?.layoutParams = FrameLayout.LayoutParams(logoSize, logoSize).apply {
                    gravity = Gravity.TOP or Gravity.END
                }

                lastChildView.addView(adLogoView)
                // Requests a new layout pass so that the added logo is measured and drawn.
                adRootView.requestLayout()
            }
        }

        inner class PangleAdInteractionListener : PAGNativeAdInteractionListener {
            override fun onAdShowed() {
                mediationNativeAdCallback?.reportAdImpression()
            }

            override fun onAdClicked() {
                mediationNativeAdCallback?.reportAdClicked()
            }

            /**
             * Dismissal is not reported to the mediation callback.
             */
            override fun onAdDismissed() {
            }
        }
    }

    override fun onError(code: Int, message: String?) {
        // Every Pangle error becomes a no-fill error, and the original code and message are kept
        // in the text, so code 3 with message "x" gives "3, x".
        callback?.onFailure(AdError(AdRequest.ERROR_CODE_NO_FILL, "$code, $message", this.domain))
    }

    override fun onAdLoaded(pagNativeAd: PAGNativeAd?) {
        // This covers both a null ad and an ad without native data.
        if (pagNativeAd?.nativeAdData == null) {
            callback?.onFailure(AdError(AdRequest.ERROR_CODE_NO_FILL, "ad is null.", this.domain))
            return
        }

        // If no "icon" entry comes back, no task is posted and the callback hears a failure.
        // The task is posted to the main looper because the mapper is built there.
        MultiImageDownloader(context).download(
            listOf(
                Request2("icon", pagNativeAd.nativeAdData?.icon?.imageUrl)
            )
        ) { imageMap ->
            imageMap["icon"]?.let { icon ->
                Handler(Looper.getMainLooper()).post(PangleNativeAdTask(this, pagNativeAd, icon))
            } ?: callback?.onFailure(
                AdError(AdRequest.ERROR_CODE_NO_FILL, "icon is null.", this@PangleCustomEventNative.domain)
            )
        }
    }
}
