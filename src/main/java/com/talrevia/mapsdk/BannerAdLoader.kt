package com.talrevia.mapsdk

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Loads an AdMob banner into a screen's ad container (the container's previous views are replaced).
 */
object BannerAdLoader {
    const val DEFAULT_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"

    /**
     * The default ad unit as an anchored adaptive banner as wide as the screen (in dp).
     */
    @JvmStatic
    fun loadBanner(activity: Activity, container: ViewGroup?) {
        val metrics = Resources.getSystem().displayMetrics
        loadBanner(
            activity,
            container,
            DEFAULT_AD_UNIT_ID,
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity,
                (metrics.widthPixels / metrics.density).toInt()
            )
        )
    }

    /**
     * With no container nothing is requested. On no fill the ad view is taken out and the container
     * closes up (no minimum height, hidden), so the screen goes on without the ad place.
     */
    @JvmStatic
    fun loadBanner(activity: Activity, container: ViewGroup?, adUnitId: String, adSize: AdSize) {
        container ?: return
        val adView = AdView(activity)
        adView.setAdSize(adSize)
        adView.adUnitId = adUnitId
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                container.removeView(adView)
                container.minimumHeight = 0
                container.visibility = View.GONE
            }
        }
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
