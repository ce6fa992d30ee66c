/*
 * Adapts a Google Mobile Ads mediation banner request to a banner container view. It reads the
 * "parameter" server value, creates the container, and builds the manager object from that value.
 * A Handler on the main looper receives integer message codes and turns them into onSuccess, which
 * wraps the container, or onFailure on the load callback.
 */
package galtaren.smarterbus.ads.custom.source

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import androidx.annotation.Keep

import com.belmeto.ads.adapter.BaseAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.talrevia.mapsdk.u4
import com.rentanix.adlib.AdlibAdViewContainer
import com.rentanix.adlib.a

@Keep
class AdlibCustomEventBanner : BaseAdapter() {

    var context: Context? = null
    /**
     * Holds the object built by the latest loadBannerAd call; each call replaces it.
     */
    var adlibManager: a? = null

    override fun loadBannerAd(
        config: MediationBannerAdConfiguration,
        callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>
    ) {
        val logMessage = "$this - loadBannerAd : context=${config.context}, adSize=${config.adSize}, serverParameters=${config.serverParameters}"
        if (u4.a) {
            Log.d("DoppelAdLog", logMessage)
        }

        val context = config.context

        // Bundle.getString returns null when the key is absent, so publisherId can be null here.
        val publisherId   = config.serverParameters.getString("parameter")

        val mediationBanner = AdlibAdViewContainer(context,null)

        adlibManager = a(publisherId).apply {
            g(context)

            l = 5
            // Binding to the main looper makes handleMessage, and so every callback call, run on
            // the main thread whatever thread posts the message.
            s = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    try {
                        // 1: banner received, -1 / -2: load failed, other codes are ignored
                        when (msg.what) {
                            // The lambda implements getView, so the ad hands back this one
                            // container instance.
                            1 -> callback.onSuccess(MediationBannerAd {mediationBanner})
                            -1, -2 -> callback.onFailure(AdError(0,"","undefined"))
                        }
                    } catch (e: Exception) {
                        // An exception thrown while reporting success is reported as a failure
                        // instead; a null message becomes an empty string.
                        callback.onFailure(AdError(0,e.message.orEmpty(),"undefined"))
                    }
                }
            }
            c(mediationBanner)
        }
    }
}
