/*
 * Chooses and stores splash ads for one unit. selectAd returns the first ad with a non-empty
 * creative, and checks its time window only when unitId.q("PUBLIC_TEST_UNIT_ID") is false. saveAds
 * starts each creative's image download, writes the records to a JSON array, and hands that array
 * to CacheSaveTask on the background executor.
 */
package io.adrop.ads.splash

import android.content.Context

import com.talrevia.mapsdk.AdTransactionRecord

import io.adrop.ads.AdropInternal
import io.adrop.ads.helper.ImageLoader

import kotlin.text.q

import org.json.JSONArray
import org.json.JSONObject

class AdropSplashAdCache(val context: Context, val unitId: String) {

    fun selectAd(ads: List<AdTransactionRecord>): AdTransactionRecord? {
        val now = System.currentTimeMillis()
        for (ad in ads) {
            if (unitId.q("PUBLIC_TEST_UNIT_ID")) {
                if (ad.creative.isNotEmpty()) return ad
            } else if (ad.startTime <= now && now < ad.endTime) {
                if (ad.creative.isNotEmpty()) return ad
            }
        }
        return null
    }

    fun saveAds(ads: List<AdTransactionRecord>) {
        val jsonArray = JSONArray()
        ads.map { ad ->
            ImageLoader.downloadImage(context, ad.creative) {}
            jsonArray.put(
                JSONObject().apply {
                    put("txId", ad.txId)
                    put("creative", ad.creative)
                    put("startTime", ad.startTime)
                    put("endTime", ad.endTime)
                    put("closeTime", ad.closeTime)
                }
            )
        }
        AdropInternal.instance.backgroundThreadExecutor.launch(CacheSaveTask(this, jsonArray))
    }
}
