/*
 * Runs one of two deferred calls chosen by an integer code, using a stored target and argument.
 */
package com.talrevia.mapsdk

import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.MolocoAd

class TaskRunnable6(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    override fun run() {
        // Kind 0 calls the wrapper's a with the wrapper and a WindowLayoutInfo. Any other kind
        // reports a successful show with the ad's unit id. A target or argument of the wrong type
        // throws ClassCastException here.
        when (kind) {
            0 -> SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(
                target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper,
                argument as WindowLayoutInfo
            )
            else -> (target as MolocoUnityShowCallback).onAdShowSuccess((argument as MolocoAd).adUnitId)
        }
    }
}
