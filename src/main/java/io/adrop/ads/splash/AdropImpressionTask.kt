/*
 * Timer task that reports a splash ad impression once while the activity is alive: it flags the
 * activity, sends AD_IMPR with txId and the loader's unit on the background executor unless the
 * loader already sent it, then has the activity report its own metric.
 */
package io.adrop.ads.splash

import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropMetricCode

import java.util.TimerTask

internal class AdropImpressionTask(
    private val activity: AdropSplashAdActivity,
    private val txId: String
) : TimerTask() {
    override fun run() {
        if (!activity.isFinishing && !activity.isDestroyed && !activity.impressionReported) {
            // Set before any reporting, so a second run of this task skips the whole block.
            activity.impressionReported = true
            activity.adLoader?.let { impl ->
                if (!impl.impressionSent) {
                    impl.impressionSent = true
                    val sdk = AdropInternal.instance
                    sdk.backgroundThreadExecutor.launch {
                        sdk.api.reportMetric(
                            AdropMetricCode.AD_IMPR, txId, impl.unitId
                        )
                    }
                }
            }
            activity.reportMetric(AdropMetricCode.AD_IMPR)
        }
    }
}
