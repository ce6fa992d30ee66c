/*
 * Adapts an ExelBid native ad to the Google mobile ads mediation flow, with this object acting as
 * the ExelBid listener. loadNativeAdMapper stores the context and the load callback, then starts
 * an ExelBidNative load. When ExelBid calls onLoaded, the stored context and ad are wrapped in an
 * ExelBidNativeAdMapper and passed to onSuccess. The MediationNativeAdCallback that onSuccess
 * returns is kept so that onShow and onClick can report impressions and clicks. Load failures go
 * to the stored load callback instead.
 */
package com.belmeto.ads.customevent.nativead

import android.content.Context
import androidx.annotation.Keep
import com.belmeto.ads.adapter.BaseAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.NativeAdMapper
import com.talrevia.mapsdk.ExelBidNativeAdMapper
import com.talrevia.mapsdk.toAdError
import com.onnuridmc.exelbid.ExelBidNative
import com.onnuridmc.exelbid.common.ExelBidError
import com.onnuridmc.exelbid.common.OnAdNativeListener

@Keep
class ExelBidCustomEventNative : BaseAdapter(), OnAdNativeListener {
    private var context: Context? = null
    private var callback: MediationAdLoadCallback<NativeAdMapper, MediationNativeAdCallback>? = null
    private var mediationNativeAdCallback: MediationNativeAdCallback? = null
    private var nativeAd: ExelBidNative? = null

    override fun loadNativeAdMapper(
        config: MediationNativeAdConfiguration,
        callback: MediationAdLoadCallback<NativeAdMapper, MediationNativeAdCallback>
    ) {
        val context = config.context
        val parameter = config.serverParameters.getString("parameter")

        this.context = context
        this.callback = callback

        val exelBidNative = ExelBidNative(context, parameter, this)
        // Test mode is switched off, so this requests live ads.
        exelBidNative.setTestMode(false)
        exelBidNative.loadAd()
        nativeAd = exelBidNative
    }

    override fun onClick() {
        // Until onLoaded has stored the mediation callback, clicks are dropped without error.
        mediationNativeAdCallback?.reportAdClicked()
    }

    /**
     * A null error is reported through onFailure with the given status code.
     */
    override fun onFailed(error: ExelBidError?, statusCode: Int) {
        callback?.onFailure(
            error?.toAdError() ?: AdError(statusCode, "ExelBid native failed to load", "com.onnuridmc.exelbid")
        )
    }

    override fun onLoaded() {
        val nativeAdMapper = ExelBidNativeAdMapper(context, nativeAd)
        // The value returned by onSuccess is the only source of the impression and click callback
        // used later.
        mediationNativeAdCallback = callback?.onSuccess(nativeAdMapper)
    }

    override fun onShow() {
        mediationNativeAdCallback?.reportAdImpression()
    }
}
