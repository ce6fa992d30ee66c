/*
 * Starts the SDK and reacts to the app moving to the foreground and background. initialize stores
 * the mode and application context, reads and checks the app key from the bundled
 * adrop_service.json, regenerates the user id when none exists or the key changed, then posts a wb
 * task to the UI thread. As a lifecycle observer, it syncs remote config on start and enqueues a
 * metrics flush on stop; both need initialize to have set the context first.
 */
package io.adrop.ads

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.talrevia.mapsdk.ta6
import com.talrevia.mapsdk.wb
import com.talrevia.mapsdk.zb3
import io.adrop.ads.metrics.AdropMetricsFlushWorker
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.random.Random

/**
 * AdropSdk
 *
 * AdropSdk is the entry point for the Adrop SDK.
 */
object AdropSdk : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        try {
            // Failures are swallowed so a sync error never breaks the start callback.
            AdropInternal.getInstance().config.syncRemoteConfig()
        } catch (e: Exception) {
            // ignore
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Flush metrics
        val app = try {
            // Reading the lateinit context before initialize throws; the catch returns, so no
            // flush is scheduled.
            AdropInternal.getInstance().context
        } catch (e: Exception) {
            return
        }
        val request = OneTimeWorkRequest.Builder(AdropMetricsFlushWorker::class.java).build()
        WorkManager.getInstance(app).enqueue(request)
    }

    /**
     * true: production mode
     * false: development mode
     */
    var productionMode: Boolean = false

    @JvmStatic
    fun initialize(context: Application, productionMode: Boolean) {
        // Configuration
        AdropSdk.productionMode = productionMode
        if (!AdropSdk.productionMode) {
            // Show warning message
            Log.w("Adrop::" + AdropSdk::class.java.simpleName, "⚠️ !!ATTENTION!! ⚠️\n" +
                    "Adrop is not in production mode.\n" +
                    "Please make sure that the Adrop SDK is set to production mode before deployment.\n" +
                    "Learn more: https://help.adrop.io/developer-guide/adrop-sdk/android-sdk")
        }

        // Initialize
        val adropInternal = AdropInternal.getInstance()
        adropInternal.isInitialized = true
        // Must come before the config read below, because the lazy config is built from this
        // context.
        adropInternal.context = context

        // AdropConfig
        val config = adropInternal.config
        val logger = config.logger
        try {
            // A missing asset or invalid JSON falls through to the final catch, leaving configTag
            // as it was.
            val stream = adropInternal.context.assets.open("adrop_service.json")
            val text = BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).use { it.readText() }
            val json = JSONObject(text)
            val appKey = if (json.has("app_key")) {
                json.optString("app_key")
            } else {
                logger.a("APP_KEY not found in adrop_service.json. Tried 'null' and fallback 'app_key'.")
                null
            }
            // A valid app key has three dot-separated parts and names no platform other than android
            val isValid = appKey != null && appKey.split(".").size == 3 && (try {
                val platform = zb3.a(appKey)
                platform == null || platform == "android"
            } catch (e: Exception) {
                false
            })
            if (isValid) {
                config.configTag = appKey
            } else if (appKey != null) {
                // zb3.a is called again here, and if it throws, the outer catch logs it. When it
                // returns null, configTag stays unchanged and nothing is logged.
                val platform = zb3.a(appKey)
                if (platform != null) {
                    if (platform != "android") {
                        logger.a("Invalid app_key: platform is not 'android' but '$platform'")
                        config.configTag = null
                    } else {
                        logger.a("Invalid app_key: validation failed")
                        config.configTag = null
                    }
                }
            }
        } catch (e: Exception) {
            logger.a("NOT_FOUND /project path/assets/adrop_service.json. $e")
        }
        val userId = config.uid
        // A null configTag compares as empty, and an absent stored key reads as null, which never
        // equals an empty string, so a first run always generates an id.
        if (userId.isEmpty() || !TextUtils.equals(config.configTag ?: "", config.prefs.a.getString("adrop_appKey", null))) {
            // Time-sortable id: 10 chars from the current time, 16 chars from 10 random bytes
            val time = System.currentTimeMillis()
            val entropy = Random.nextBytes(10)
            // The bound is 2^48 - 1, so the timestamp fits in the ten 5-bit time characters.
            if (time < 0L || time > 281474976710655L || entropy.size < 10) {
                throw IllegalArgumentException("Time is too long, or entropy is less than 10 bytes or null")
            }
            val alphabet = ta6.b
            // Masks each signed byte to 0..255, for example -1 becomes 255, so the shifts below
            // see no sign bits.
            val bytes = IntArray(10) { entropy[it].toInt() and 0xff }
            // Each character indexes a 5-bit group, so the alphabet needs at least 32 entries. The
            // 80 random bits split into 16 groups that cross byte boundaries; for example bytes[0]
            // = 200 gives 200 ushr 3 = 25 for the first random character.
            val id = charArrayOf(
                alphabet[(time ushr 45).toInt() and 0x1f],
                alphabet[(time ushr 40).toInt() and 0x1f],
                alphabet[(time ushr 35).toInt() and 0x1f],
                alphabet[(time ushr 30).toInt() and 0x1f],
                alphabet[(time ushr 25).toInt() and 0x1f],
                alphabet[(time ushr 20).toInt() and 0x1f],
                alphabet[(time ushr 15).toInt() and 0x1f],
                alphabet[(time ushr 10).toInt() and 0x1f],
                alphabet[(time ushr 5).toInt() and 0x1f],
                alphabet[time.toInt() and 0x1f],
                alphabet[bytes[0] ushr 3],
                alphabet[((bytes[0] shl 2) or (bytes[1] ushr 6)) and 0x1f],
                alphabet[(bytes[1] ushr 1) and 0x1f],
                alphabet[((bytes[2] ushr 4) or (bytes[1] shl 4)) and 0x1f],
                alphabet[((bytes[2] shl 1) or (bytes[3] ushr 7)) and 0x1f],
                alphabet[(bytes[3] ushr 2) and 0x1f],
                alphabet[((bytes[4] ushr 5) or (bytes[3] shl 3)) and 0x1f],
                alphabet[bytes[4] and 0x1f],
                alphabet[bytes[5] ushr 3],
                alphabet[((bytes[5] shl 2) or (bytes[6] ushr 6)) and 0x1f],
                alphabet[(bytes[6] ushr 1) and 0x1f],
                alphabet[((bytes[6] shl 4) or (bytes[7] ushr 4)) and 0x1f],
                alphabet[((bytes[7] shl 1) or (bytes[8] ushr 7)) and 0x1f],
                alphabet[(bytes[8] ushr 2) and 0x1f],
                alphabet[((bytes[8] shl 3) or (bytes[9] ushr 5)) and 0x1f],
                alphabet[bytes[9] and 0x1f]
            )
            // Saves the new id, then stores the current key so a later initialize with the same
            // key keeps it, and resets the custom property to an empty JSON object.
            config.setUid(String(id))
            config.prefs.a("adrop_appKey", config.configTag ?: "")
            config.prefs.a("CUSTOM_PROPERTY", "{}")
        }

        // Callbacks
        adropInternal.uiThreadExecutor.execute(wb())
    }
}
