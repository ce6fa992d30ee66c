package com.talrevia.mapsdk

import android.os.Handler
import android.os.Looper
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.splash.AdropSplashAdView
import io.adrop.ads.splash.AdropSplashAdViewListener

/**
 * Listener of the splash ad view. When the ad closes or fails, the view leaves its frame and the
 * ad part of the splash is done (adLoaded false) once the display time counted from startTime has
 * passed.
 */
class SplashAdListener(private val startTime: Long, private val params: SplashAdParams) : AdropSplashAdViewListener {
    override fun onAdLoaded(view: AdropSplashAdView) {}

    override fun onAdShown(view: AdropSplashAdView) {}

    override fun onAdFailed(view: AdropSplashAdView, errorCode: AdropErrorCode) {
        finish(view)
    }

    override fun onAdClosed(view: AdropSplashAdView, byUser: Boolean) {
        finish(view)
    }

    private fun finish(view: AdropSplashAdView) {
        val remaining = (params.displayDuration - (System.currentTimeMillis() - startTime)).coerceAtLeast(0L)
        Handler(Looper.getMainLooper()).postDelayed({
            params.container.removeView(view)
            params.splashViewModel.adLoaded.value = false
        }, remaining)
    }
}
