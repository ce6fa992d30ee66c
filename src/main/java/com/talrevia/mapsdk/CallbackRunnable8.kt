/*
 * Runs one of two calls chosen by type: 0 hands first and second to vj.b, and any other type
 * reports a load success on first with second as a string.
 */
package com.talrevia.mapsdk

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback
import com.unity3d.ironsourceads.InitListener

class CallbackRunnable8(
    val type: Int,
    val first: Any?,
    val second: Any?,
    ) : Runnable {
    override fun run() {
        when (type) {
            0 -> com.ironsource.vj.b(first as com.ironsource.nr, second as InitListener)
            else -> (first as MolocoUnityLoadCallback).onAdLoadSuccess(second as String)
        }
    }

}
