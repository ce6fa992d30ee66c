/*
 * Fetches ads for the loader's unit and stops if the response carries an error code. Otherwise it
 * maps each entry to an AdTransactionRecord, with null entries becoming default records, and saves
 * them through the loader's cache.
 */
package io.adrop.ads.splash

import com.talrevia.mapsdk.AdTransactionRecord

import io.adrop.ads.AdropInternal

internal suspend fun cacheAds(sdk: AdropInternal, loader: SplashAdLoader) {
    val response = sdk.api.requestAds(loader.unitId)
    if (response.errorCode != null) return

    val ads = response.response?.data?.requestAds
        ?.map { it?.let { dto ->
            AdTransactionRecord(
                dto.closeTime ?: 0, dto.startTime as Long? ?: 0L, dto.endTime as Long? ?: 0L, dto.txId, dto.creative ?: ""
            )
        } ?: AdTransactionRecord() }
        ?: emptyList()

    loader.adCache.saveAds(ads)
}
