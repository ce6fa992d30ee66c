/*
 * An ImageView that loads one splash ad through SplashAdLoader and shows it from a cached image
 * file. load records the transaction id, creative id and close delay from the returned record,
 * then posts SplashAdRunnable to the UI thread. The companion's static hooks let that runnable and
 * other tasks read txId, show the cached image and start the timers. Metrics are routed through
 * SplashMetricRunnable on the UI thread, and scheduleTimers arms a 500 ms impression timer and a
 * close timer.
 */
package io.adrop.ads.splash

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView

import com.talrevia.mapsdk.ColonValueUtils
import com.talrevia.mapsdk.SplashAdCloseTask
import com.talrevia.mapsdk.SplashAdRunnable
import com.talrevia.mapsdk.SplashMetricRunnable
import com.talrevia.mapsdk.SplashVisibilityListener

import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode

import java.io.FileInputStream
import java.util.Timer

class AdropSplashAdView(
    context: Context,
    unitId: String
) : ImageView(context, null) {

    private val impl: SplashAdLoader? = SplashAdLoader(context, unitId, 1000L)

    var creativeId: String = ""
        private set

    private var txId: String = ""
    private var shown: Boolean = false

    private var startTimer: Timer? = null
    private var closeTimer: Timer? = null

    private var closed: Boolean = false

    private var closeDelayMillis: Int = 0

    /**
     * Clamps the ad's closeTime to the range 500 to 3000 ms: 200 becomes 500 and 5000 becomes
     * 3000. The 2000 default, used when no ad was loaded, passes through unchanged.
     */
    private val closeDelay: Long
        get() = closeDelayMillis.toLong().coerceIn(500, 3000)

    var listener: AdropSplashAdViewListener? = null

    @Deprecated(message = "Warning: Set the splash ad duration in the ad unit settings on the Adrop console.")
    var displayDuration: Long = 1000L

    fun getUnitId(): String = impl?.unitId ?: ""

    fun load() {
        impl?.loadAd {
            txId = it?.txId ?: ""
            creativeId = if (it != null) ColonValueUtils.extractAfterColon(it.txId) else ""
            closeDelayMillis = it?.closeTime ?: 2000
            AdropInternal.instance.uiThreadExecutor.execute(SplashAdRunnable(0, this, it))
        }
    }

    fun reportMetric(code: AdropMetricCode, error: AdropErrorCode?) {
        AdropInternal.instance.uiThreadExecutor.execute(SplashMetricRunnable(code, this, error))
    }

    private fun scheduleTimers() {
        // Returns early once the timers are armed, so repeated calls never create extra timers,
        // and the close-timer check is reached only on the first call.
        if (startTimer != null) return

        startTimer = Timer().apply {
            schedule(ImpressionTimerTask(this@AdropSplashAdView), 500)
        }

        if (closeTimer != null) return

        closeTimer = Timer().apply {
            schedule(SplashAdCloseTask(this@AdropSplashAdView), closeDelay)
        }
    }

    companion object {
        @JvmStatic
        fun txIdOf(view: AdropSplashAdView): String = view.txId

        @JvmStatic
        fun showCachedImage(view: AdropSplashAdView, url: String) {
            // Needs both a loaded txId and an existing file for the url; otherwise it falls
            // through to the no-fill path below.
            if (view.txId.isNotEmpty() && view.impl?.imageFileForUrl(url)?.exists() == true) {
                val imageFile = view.impl?.imageFileForUrl(url)
                if (imageFile != null) {
                    try {
                        val stream = FileInputStream(imageFile)
                        val bitmap = stream.use { BitmapFactory.decodeStream(it) }
                            ?: throw IllegalStateException("Image could not be decoded")
                        view.setImageBitmap(bitmap)
                        AdropInternal.instance.visibilityTracker.value
                            .setVisibilityListener(view, SplashVisibilityListener(view))
                        view.reportMetric(AdropMetricCode.VALID, null)
                        return
                    } catch (e: Exception) {
                        view.reportMetric(AdropMetricCode.INVALID, AdropErrorCode.ERROR_CODE_INTERNAL)
                        view.reportMetric(AdropMetricCode.CLOSE, null)
                        return
                    }
                }
            }
            // Reached when no ad was loaded or its image is not cached: reports INVALID with no
            // fill, then CLOSE.
            view.reportMetric(
                AdropMetricCode.INVALID,
                AdropErrorCode.ERROR_CODE_AD_NO_FILL
            )
            view.reportMetric(AdropMetricCode.CLOSE, null)
        }

        @JvmStatic
        fun scheduleTimers(view: AdropSplashAdView) = view.scheduleTimers()
    }
}
