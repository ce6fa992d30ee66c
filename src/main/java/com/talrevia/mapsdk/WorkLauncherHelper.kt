/*
 * Thin calls into WorkManager's internal launcher, keyed by a start/stop token.
 */
package com.talrevia.mapsdk

import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncher

// Forwards to the launcher's startWork and stopWork
internal object WorkLauncherHelper {
    fun startWork(
        launcher: WorkLauncher,
        workSpecId: StartStopToken,
    ) {
        // Passes null runtime extras, so the work starts without any.
        launcher.startWork(workSpecId, null)
    }

    fun stopWorkDefault(
        launcher: WorkLauncher,
        workSpecId: StartStopToken,
    ) {
        // Uses STOP_REASON_UNKNOWN for callers without a specific reason; stopWork below takes an
        // explicit one.
        launcher.stopWork(workSpecId, WorkInfo.STOP_REASON_UNKNOWN)
    }

    fun stopWork(
        launcher: WorkLauncher,
        workSpecId: StartStopToken,
        reason: Int,
    ) {
        launcher.stopWork(workSpecId, reason)
    }
}
