/*
 * Callback interface for banner events; every method has an empty default body, so implementers
 * override only what they need.
 */
package io.adrop.ads.banner

import com.talrevia.mapsdk.AdConfig
import io.adrop.ads.model.AdropErrorCode

interface AdropBannerListener {
    fun onBannerLoaded(ad: AdConfig) {}
    fun onBannerClicked(ad: AdConfig) {}
    fun onBannerFailed(ad: AdConfig, error: AdropErrorCode) {}
    fun onBannerImpression(ad: AdConfig) {}
}
