/*
 * Loads splash ads for one unit, either from a JSON list in shared preferences or, when that list
 * is stale, by requesting a fresh ad under a timeout. Network work runs on the SDK's background
 * executor. Mutable flags such as firstRequest, adShown and timeoutTimer are shared with those
 * tasks. loadAd reports null until the SDK is initialized.
 */
package io.adrop.ads.splash

import android.content.Context
import android.os.Environment
import com.talrevia.mapsdk.ju4
import com.talrevia.mapsdk.ne
import io.adrop.ads.AdropInternal
import io.adrop.ads.AdropSdk
import org.json.JSONArray
import java.io.File
import java.util.Timer
import java.util.zip.CRC32
import kotlin.text.q

internal class SplashAdLoader(
    val context: Context, val unitId: String, timeoutMillis_in: Long
) {
    val timeoutMillis = timeoutMillis_in
    val adCache: AdropSplashAdCache = AdropSplashAdCache(context, unitId)

    var timeoutTimer: Timer? = null
    var impressionSent: Boolean = false

    var expired = false

    var firstRequest = true
    var adShown = false

    /**
     * Builds a file name from the CRC32 of the URL bytes, so the same URL always maps to the same
     * file in an images folder under the external pictures directory. The folder is created if
     * needed, and any exception yields null instead of a file.
     */
    fun imageFileForUrl(url: String): File? {
        try {
            val imageDir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "images")
            if (!imageDir.exists()) {
                imageDir.mkdirs()
            }

            val crc = CRC32()
            crc.update(url.toByteArray())
            return File(imageDir, "adrop_ad_${crc.value}.png")
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Returns true only in production mode, with the remote config disabled and a unit id that
     * fails the q check against the public test id. In that case the cache is wiped in the
     * background, and callers then report null or skip further requests.
     */
    fun clearCacheIfNeeded(): Boolean {
        val refreshCacheOnBackground =
            AdropSdk.productionMode && !AdropInternal.companion.instance.config.isEnabled && !unitId.q("PUBLIC_TEST_UNIT_ID")
        if (refreshCacheOnBackground) {
            AdropInternal.companion.instance.backgroundThreadExecutor.launch(clearAdCache(adCache))
        }
        return refreshCacheOnBackground
    }


    fun loadAd(callback: (selectedImage: ju4?) -> Unit) {
        if (!AdropInternal.companion.instance.isInitialized) {
            callback(null)
            return
        }

        // With an empty unit id nothing is looked up: the cache is wiped in the background and
        // null is returned at once.
        if (unitId.isEmpty()) {
            AdropInternal.companion.instance.backgroundThreadExecutor.launch(clearAdCache(adCache))
            callback(null)
            return
        }

        // A missing timestamp reads as 0, which always counts as stale. So a unit that was never
        // cached takes the request path whenever timeoutMillis is positive.
        val updatedAt = context.getSharedPreferences(
            "io.adrop.ads.splash_ad", Context.MODE_PRIVATE
        ).getLong(
            "adrop_splash_ads_updated_at_${unitId}", 0L
        )

        // Cached ads older than a week are not served; a fresh ad is requested instead.
        if (updatedAt + 7 * 24 * 3600 * 1000 < System.currentTimeMillis() && timeoutMillis > 0) {
            // Only the first call fetches live, and later stale calls return null at once.
            // firstRequest is not cleared here, so the block at the end of loadAd also runs on
            // this call and launches requestAdToCacheAsync a second time.
            if (firstRequest) {
                AdropInternal.companion.instance.backgroundThreadExecutor.launch(
                    requestAdToCacheAsync(
                        AdropInternal.companion.instance, this
                    )
                )
                if (clearCacheIfNeeded()) {
                    callback(null)
                } else {
                    val onTimeout = notifyOnTimeout(this, callback)
                    timeoutTimer?.cancel()
                    timeoutTimer = null
                    // Any earlier timer is cancelled first, so only one timeout is pending. It
                    // fires after timeoutMillis and races the live request launched next, which
                    // gets the same callback.
                    timeoutTimer = Timer().also { it.schedule(ne(this, onTimeout), timeoutMillis) }
                    AdropInternal.companion.instance.backgroundThreadExecutor.launch(
                        requestAdAndNotifyAsync(
                            AdropInternal.companion.instance, this, callback
                        )
                    )
                    AdropInternal.companion.instance.config.refresh()
                }
            } else {
                callback(null)
            }
        } else {
            val cachedAds = context.getSharedPreferences(
                "io.adrop.ads.splash_ad", Context.MODE_PRIVATE
            )

            // A missing list becomes empty. Each entry needs txId, creative, startTime, endTime
            // and closeTime, and malformed JSON or a missing key throws out of loadAd.
            val adCacheJsonArr =
                cachedAds.getString("adrop_splash_ads_${unitId}", null)
                    ?.let { JSONArray(it) }

            val adCache = adCacheJsonArr?.let {
                (0 until adCacheJsonArr.length()).map { i ->
                    val adObj = adCacheJsonArr.getJSONObject(i)
                    val txId = adObj.getString("txId")
                    val creative = adObj.getString("creative")
                    val startTime = adObj.getLong("startTime")
                    val endTime = adObj.getLong("endTime")
                    val closeTime = adObj.getInt("closeTime")
                    ju4(closeTime, startTime, endTime, txId, creative)
                }
            } ?: emptyList()

            // Select ad from cache
            val selected = this.adCache.selectAd(adCache)
            // adShown is set even when selectAd returns null.
            this.adShown = true
            callback(selected)
            // Rewrite cache.
            val newAds = adCache.filter { tx -> tx.a != selected?.a }
            this.adCache.saveAds(newAds)
        }

        // On the first call the cache is refilled in the background. Unless the cache was cleared,
        // another ad is also requested for caching and the config is refreshed.
        if (firstRequest) {
            firstRequest = false
            AdropInternal.companion.instance.backgroundThreadExecutor.launch(
                requestAdToCacheAsync(
                    AdropInternal.companion.instance, this
                )
            )

            if (!clearCacheIfNeeded()) {
                AdropInternal.companion.instance.backgroundThreadExecutor.launch(
                    requestAdForCaching(
                        AdropInternal.companion.instance, this
                    )
                )
                AdropInternal.companion.instance.config.refresh()
            }
        }
    }
}
