/*
 * Adapts an ExelBid native ad to a Google mobile ads mediation native ad. loadNativeAdMapper saves
 * the context and the load callback, creates an ExelBidNative with this object as its listener,
 * and starts loading. The SDK's callbacks then report the outcome through the saved load callback.
 * On success, an ExelBidNativeAdMapper is built from the saved context and native ad. The native
 * ad callback it returns is kept so that later show and click events can be forwarded.
 */
package galtaren.smarterbus.ads.custom.source

import android.content.Context
import androidx.annotation.Keep
import com.belmeto.ads.adapter.BaseAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.NativeAdMapper
import com.talrevia.mapsdk.toAdError
import com.talrevia.mapsdk.ExelBidNativeAdMapper
import com.onnuridmc.exelbid.ExelBidNative
import com.onnuridmc.exelbid.common.ExelBidError
import com.onnuridmc.exelbid.common.OnAdNativeListener

@Keep
class ExelBidCustomEventNative : BaseAdapter(), OnAdNativeListener {

    override fun onLoaded() {
        // Both context and nativeAd must already be set, and loadNativeAdMapper sets them before
        // it calls loadAd.
        mediationNativeAdCallback = callback?.onSuccess(
            ExelBidNativeAdMapper(context, nativeAd)
        )
    }

    override fun onFailed(error: ExelBidError?, statusCode: Int) {
        // A null error is reported with the status code.
        callback?.onFailure(
            error?.toAdError() ?: AdError(statusCode, "ExelBid native failed to load", "com.onnuridmc.exelbid")
        )
    }

    override fun onShow() {
        // Each show both records an impression and reports the ad as opened. Before a successful
        // load the callback is null, so nothing is sent.
        mediationNativeAdCallback?.reportAdImpression()
        mediationNativeAdCallback?.onAdOpened()
    }

    override fun onClick() {
        mediationNativeAdCallback?.reportAdClicked()
    }

    override fun loadNativeAdMapper(
        config: MediationNativeAdConfiguration,
        callback: MediationAdLoadCallback<NativeAdMapper, MediationNativeAdCallback>
    ) {
        val context: Context = config.context
        val parameter = config.serverParameters.getString("parameter")

        this.context = context
        this.callback = callback
        ExelBidNative(context, parameter, this).apply {
            setTestMode(false)
        }.let {
            this.nativeAd = it
            it.loadAd()
        }
    }

    private var callback: MediationAdLoadCallback<NativeAdMapper, MediationNativeAdCallback>? = null
    private var context: Context? = null
    private var mediationNativeAdCallback: MediationNativeAdCallback? = null
    private var nativeAd: ExelBidNative? = null
}
