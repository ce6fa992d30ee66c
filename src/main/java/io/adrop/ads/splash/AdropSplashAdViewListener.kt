/*
 * Callbacks that report a splash ad view's load, display, failure with an error code, and close.
 */
package io.adrop.ads.splash

import io.adrop.ads.model.AdropErrorCode

interface AdropSplashAdViewListener {
    fun onAdLoaded(view: AdropSplashAdView)

    fun onAdShown(view: AdropSplashAdView)

    fun onAdFailed(view: AdropSplashAdView, errorCode: AdropErrorCode)

    fun onAdClosed(view: AdropSplashAdView, byUser: Boolean)
}
