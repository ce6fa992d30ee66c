/*
 * Runnable that prepares a splash ad screen: it rejects a missing creative, starts the delayed
 * timers, then decodes the creative's image into the activity's view and reports a VALID or
 * INVALID metric.
 */
package com.talrevia.mapsdk

import android.graphics.BitmapFactory
import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import io.adrop.ads.splash.AdropSplashAdActivity
import java.io.FileInputStream
import java.util.Timer

internal class SplashImageLoader(
    val activity: AdropSplashAdActivity,
    val creative: String,
    val requestedDuration: Int
) : Runnable {
    override fun run() {
        // If e0 is null this check is false, and the missing file is caught later by the elvis
        // branch, which also reports INVALID and calls l().
        if (activity.f0.isEmpty() || activity.e0?.let { it.a(creative)?.exists() != true } == true) {
            AdropSplashAdActivity.m(
                activity,
                AdropMetricCode.INVALID,
                null,
                null,
                6
            )
            activity.l()

            return
        }

        val url = activity.f0
        if (url.isNotEmpty()) {
            val timer = Timer()
            activity.c0 = timer
            timer.schedule(io.adrop.ads.splash.a(activity, url), 500)
        }
        activity.b0?.let { displayDuration ->
            val timerTask = SplashTimerTask(activity)
            // 표시 시간이 500ms 미만이면 500ms, 3000ms를 넘으면 3000ms로 맞추고, 읽기에 실패하면 2000ms
            var startCloseTimerAfterMS: Long = 500
            try {
                val id: Int = activity.resources.getIdentifier(
                    "adrop_splash_ad_max_timeout",
                    "integer",
                    activity.packageName
                )
                var displayTime: Int
                displayTime = requestedDuration
                // A positive requestedDuration skips both resources; only zero or negative values
                // fall back to them.
                if (displayTime <= 0) {
                    if (id > 0) {
                        displayTime = activity.resources.getInteger(id)
                    } else {
                        displayTime = activity.resources.getInteger(R.integer.adrop_splash_ad_display_duration)
                    }
                }
                // For example 200 stays 500, 1200 stays 1200, and 5000 becomes 3000.
                if (displayTime >= startCloseTimerAfterMS) {
                    startCloseTimerAfterMS =
                        if (displayTime > 3000) 3000L else displayTime.toLong()
                }
            } catch (ignored: Exception) {
                startCloseTimerAfterMS = 2000
            }
            // Scheduled before the image is decoded, so this timer runs even when decoding later
            // fails.
            displayDuration.schedule(timerTask, startCloseTimerAfterMS)
        }
        val imageFile = activity.e0?.a(
            creative
        ) ?: run {
            AdropSplashAdActivity.m(
                activity,
                AdropMetricCode.INVALID,
                null,
                null,
                6
            )
            activity.l()
            return
        }
        try {
            val drawable = FileInputStream(imageFile).use { BitmapFactory.decodeStream(it) }
            activity.Z.setImageBitmap(drawable)
            // The image starts fully transparent; SplashImageLayoutRunnable runs later from the
            // view's message queue.
            activity.Z.setAlpha(0f)
            activity.Z.post(SplashImageLayoutRunnable(activity))

            AdropSplashAdActivity.m(
                activity,
                AdropMetricCode.VALID,
                null,
                null,
                6
            )
        } catch (e: Exception) {
            // A decode or view failure reports INVALID with ERROR_CODE_INTERNAL but, unlike the
            // early exits, does not call l().
            AdropSplashAdActivity.m(
                activity,
                AdropMetricCode.INVALID,
                AdropErrorCode.ERROR_CODE_INTERNAL,
                null,
                4
            )
        }
    }
}
