/*
 * Reports a failed load to the Unity callback when run, passing the ad unit id and the error's
 * string form.
 */
package com.moloco.sdk.internal.unity_bridge.internal

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.moloco.sdk.publisher.MolocoAdError

internal class LoadFailedRunnable(
    val callback: MolocoUnityLoadCallback,
    val adUnitId: String,
    val adError: MolocoAdError
) : Runnable {
    override fun run() {
        callback.onAdLoadFailed(adUnitId, adError.toString())
    }
}
