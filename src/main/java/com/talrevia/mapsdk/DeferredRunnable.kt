/*
 * A Runnable that holds one of two captured payloads, and the constructor that is used sets kind.
 * The map-handler form, when run, sets the handler's player to playback state 1. It then reports
 * the download error and the current position to the player's event listener. Any throwable is
 * logged to each target in the snapshot of the player's log targets. The splash-activity form only
 * casts its captured values.
 */
package com.talrevia.mapsdk

import android.util.Log

import io.adrop.ads.model.AdropErrorCode
import io.adrop.ads.model.AdropMetricCode
import io.adrop.ads.splash.AdropSplashAdActivity

internal class DeferredRunnable : Runnable {
    val kind: Int
    val target: Any
    val argument: Any

    /**
     * Selects the branch that reports the error. Only the handler and the error are kept.
     */
    constructor(handler: MapViewHandler, index: Int, error: DownloadError) {
        kind = 1
        target = handler
        argument = error
    }

    /**
     * Selects the splash branch. Only the activity and the metric code are kept.
     */
    constructor(activity: AdropSplashAdActivity, code: AdropMetricCode, errorCode: AdropErrorCode, flag: Boolean?) {
        kind = 0
        target = activity
        argument = code
    }

    override fun run() {
        when (kind) {
            0 -> {
                // only the captured values are checked; nothing else runs for the splash activity
                target as AdropSplashAdActivity
                argument as AdropMetricCode
            }
            else -> {
                // Each constructor pairs its kind with matching types, so these casts line up with
                // the constructor that was used.
                val error = argument as DownloadError
                val player = (target as MapViewHandler).player
                try {
                    player.playbackState = 1
                    player.eventListener.onError(player.currentPositionMs, error)
                } catch (e: Throwable) {
                    // report the failure to every registered log target at error level
                    val stackTrace = Log.getStackTraceString(e)
                    for (logTarget in player.environment.logTargets.snapshot()) {
                        logMessage(6, logTarget.tag, stackTrace, logTarget.logger)
                    }
                }
            }
        }
    }
}
