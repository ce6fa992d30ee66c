// A stand-in for the Adrop SDK's splash ad view (io.adrop.ads.splash.AdropSplashAdView), whose copy in
// src/main/java cannot compile (its loader, cache and metrics classes are minified pieces). It keeps
// the members the app calls; load() answers "no fill" to the listener (onAdFailed).
package io.adrop.ads.splash

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import io.adrop.ads.model.AdropErrorCode

class AdropSplashAdView(context: Context, private val unitId: String) : ImageView(context, null) {

    var listener: AdropSplashAdViewListener? = null

    @Deprecated(message = "Warning: Set the splash ad duration in the ad unit settings on the Adrop console.")
    var displayDuration: Long = 1000L

    var creativeId: String = ""
        private set

    fun getUnitId(): String = unitId

    fun load() {
        Handler(Looper.getMainLooper()).post {
            listener?.onAdFailed(this, AdropErrorCode.ERROR_CODE_AD_NO_FILL)
        }
    }
}
