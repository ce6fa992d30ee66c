/*
 * Receives Pangle SDK initialization results; success does nothing, and fail takes the error code
 * and message.
 */
package com.talrevia.mapsdk

import com.bytedance.sdk.openadsdk.api.init.PAGSdk

/**
 * Callback for initialization completion and failure
 */
internal class PangleInitListener : PAGSdk.PAGInitCallback {
    override fun success() {
    }

   override fun fail(code: Int, msg: String?) {
       StringBuilder("Pangle SDK initialization failed : ").append(code).append(", ").append(msg)
   }
}
