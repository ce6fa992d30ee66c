/*
 * Loads an AdPopcorn SSP native ad for Google Mobile Ads mediation by inflating a layout whose
 * root is the SDK's AdPopcornSSPNativeAd view. That view receives the unit id, a view binder and
 * an event listener, and loadAd then starts the request. On success the view is stored in
 * AdPopcornNativeAdHolder and an AdPopcornNativeMapper goes to onSuccess. The returned callback
 * then receives closed, click and impression events.
 */
package com.belmeto.ads.customevent.nativead

import android.annotation.SuppressLint
import android.view.LayoutInflater

import androidx.annotation.Keep

import com.belmeto.ads.adapter.BaseAdapter
import com.belmeto.ads.nativead.NativeAdMappingType
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration
import com.google.android.gms.ads.mediation.NativeAdMapper
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.binder.NAMViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import com.talrevia.mapsdk.AdPopcornNativeAdHolder
import galtaren.smarterbus.R

@Keep
@SuppressLint("InflateParams")
class AdPopcornCustomEventNative : BaseAdapter() {

    /**
     * Null until the load succeeds, so events before that point are dropped.
     */
    private var mediationNativeAdCallback: MediationNativeAdCallback? = null

    override fun loadNativeAdMapper(
        config: MediationNativeAdConfiguration,
        callback: MediationAdLoadCallback<NativeAdMapper, MediationNativeAdCallback>
    ) {
        "AdPopcornCustomEventNative - loadNativeAdMapper : context=${config.context}, serverParameters=${config.serverParameters}"

        val context = config.context

        // The placement id is read from the "parameter" key of the server parameters.
        val unitId = config.serverParameters.getString("parameter")

        // The binder is built from R.id.gfp_native_simple_ad alone.
        val viewBinder = NAMViewBinder
            .Builder(R.id.gfp_native_simple_ad)
            .build()

        // Inflated without a parent; the cast throws ClassCastException if the layout's root is
        // not an AdPopcornSSPNativeAd.
        val layout: AdPopcornSSPNativeAd =
            LayoutInflater.from(context).inflate(
                R.layout.native_ad_mediation_layout,
                null,
                false
            ) as AdPopcornSSPNativeAd
        layout.apply {
            setPlacementId(unitId)
            setNamViewBinder(viewBinder)
            setNativeAdEventCallbackListener(object : INativeAdEventCallbackListener {
                override fun onNativeAdLoadSuccess() {
                    // The loaded view is stored in the holder before onSuccess is called, so it is
                    // already there when the mapper is handed over.
                    AdPopcornNativeAdHolder.nativeAd = this@apply
                    mediationNativeAdCallback = callback.onSuccess(AdPopcornNativeMapper())
                }

                override fun onNativeAdLoadFailed(error: SSPErrorCode?) {
                    "AdPopcornCustomEventNative - onNativeAdLoadFailed : code=${error?.errorCode}, message=${error?.errorMessage}"
                    // The SDK's error code and message pass through unchanged; a null error reports
                    // no failure at all.
                    error?.also {
                        callback.onFailure(AdError(error.errorCode, error.errorMessage, domain))
                    }
                }

                override fun onAdHidden() {
                    mediationNativeAdCallback?.onAdClosed()
                }

                override fun onClicked() {
                    mediationNativeAdCallback?.reportAdClicked()
                }

                override fun onImpression() {
                    mediationNativeAdCallback?.reportAdImpression()
                }
            })

            // loadAd comes last, so the placement, binder and listener are in place before any
            // result arrives.
            loadAd()
        }
    }

    /**
     * Sets no text or image assets; its only content is the VIEW mapping type's value, written
     * into extras under "nativeAdMappingType".
     */
    inner class AdPopcornNativeMapper : NativeAdMapper() {

        init {
            extras.putInt(
                "nativeAdMappingType",
                NativeAdMappingType.VIEW.value
            )
        }
    }
}
