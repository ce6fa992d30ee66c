/*
 * Builds an Adrop banner view of type ac for each load request and starts it; results reach the
 * mediation callback through AdropBannerEventListener. A missing or empty unit id fails
 * immediately with code 1. This class keeps no reference to the view, so only that listener hands
 * it to mediation.
 */
package com.belmeto.ads.customevent.banner

import android.widget.FrameLayout
import androidx.annotation.Keep
import com.belmeto.ads.adapter.BaseAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration
import com.talrevia.mapsdk.ac
import com.talrevia.mapsdk.zb
import io.adrop.ads.AdropInternal
import java.lang.ref.WeakReference

@Keep
class AdropCustomEventBanner : BaseAdapter() {

    override fun loadBannerAd(config: MediationBannerAdConfiguration,
                              callback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>) {
        "$this - loadBannerAd : context=${config.context}, adSize=${config.adSize}, serverParameters=${config.serverParameters}"
        val context = config.context
        val unitId = config.serverParameters.getString("parameter")
        // This is checked before any view is built, so nothing is created for a null or empty id
        // and the callback gets exactly one failure.
        if (unitId.isNullOrEmpty()) {
            callback.onFailure(AdError(1, "Ad unit id is empty.", domain))
            return
        }
        ac(context).apply {
            b0 = true
            setUnitId(unitId)
            g0 = ""

            // Any exception in this block is swallowed, so the setup after it and the b() call
            // still run even if h0 was not set or not added.
            try {
                val refAdConfig = WeakReference(this)
                val bannerHost = io.adrop.ads.banner.a(context, refAdConfig)
                h0 = bannerHost
                AdropInternal.h.a().f.value.a(bannerHost, zb(this))
                addView(h0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            } catch (_: Exception) { // no-op
            }
            setShouldAdjustHtmlStyle(true)
            setListener(AdropBannerEventListener(callback, this@AdropCustomEventBanner))
            b()
        }
    }
}
