/*
 * Records a splash ad impression on a timer thread. It cancels and clears the view's start timer
 * and returns if the view is already shown. Otherwise it marks the view shown, queues at most one
 * impression send per impl, and reports the impression metric.
 */
package io.adrop.ads.splash

import io.adrop.ads.AdropInternal
import io.adrop.ads.model.AdropMetricCode
import java.util.TimerTask

internal class ImpressionTimerTask(val firstSurface: AdropSplashAdView) : TimerTask() {
    override fun run() {
        firstSurface.startTimer?.cancel()
        firstSurface.startTimer = null
        if (firstSurface.shown) return
        firstSurface.shown = true

        firstSurface.impl?.also {
            val txId = AdropSplashAdView.txIdOf(firstSurface)
            if (!it.impressionSent) {
                it.impressionSent = true
                AdropInternal.companion.instance.backgroundThreadExecutor.launch(
                    sendImpression(AdropInternal.companion.instance, txId, it)
                )
            }
        }
        firstSurface.reportMetric(AdropMetricCode.AD_IMPR, null)
    }
}
