/*
 * Reads the device advertising ID on the IO dispatcher and returns null when the user limits ad
 * tracking or the lookup fails.
 */
package com.belmeto.ads.util

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AdIdUtil {

    suspend fun getAdId(context: Context): String? {
        return withContext(Dispatchers.IO) {
            // runCatching turns any exception thrown by the lookup into a null result, so the
            // caller never sees it.
            runCatching {
                val adIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                if (adIdInfo.isLimitAdTrackingEnabled) {
                    null
                } else {
                    adIdInfo.id
                }
            }.getOrNull()
        }
    }
}
