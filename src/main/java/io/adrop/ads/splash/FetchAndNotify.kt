/*
 * Requests ads for the loader's unit, picks one with the cache's selection rules, and downloads
 * its creative before invoking the callback. expired is checked after the request and again inside
 * the download callback, so an expired load never delivers. On delivery it sets adShown and
 * cancels and clears the timeout timer.
 */
package io.adrop.ads.splash

import com.talrevia.mapsdk.AdTransactionRecord

import io.adrop.ads.AdropInternal
import io.adrop.ads.helper.ImageLoader

internal suspend fun fetchAndNotify(
    sdk: AdropInternal,
    loader: SplashAdLoader,
    callback: ((AdTransactionRecord?) -> Unit)?
) {
    val response = sdk.api.requestAds(loader.unitId)

    if (loader.expired) return

    val ads = response.response?.data?.requestAds
        ?.map { it?.let { dto ->
            AdTransactionRecord(
                dto.closeTime ?: 0, dto.startTime as Long? ?: 0L, dto.endTime as Long? ?: 0L, dto.txId, dto.creative ?: ""
            )
        } ?: AdTransactionRecord() }
        ?: emptyList()

    val ad = loader.adCache.selectAd(ads)

    ImageLoader.downloadImage(sdk.application, ad?.creative ?: "") {
        if (loader.expired) return@downloadImage
        callback?.invoke(ad)
        loader.adShown = true
        loader.timeoutTimer?.cancel()
        loader.timeoutTimer = null
    }
}
