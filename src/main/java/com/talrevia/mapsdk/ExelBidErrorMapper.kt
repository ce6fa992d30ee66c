/*
 * Maps an ExelBidError to an AdError: network errors get code 2, cancel, warming-up and no-fill
 * get code 9, and both keep their own messages.
 */
package com.talrevia.mapsdk

import com.google.android.gms.ads.AdError
import com.onnuridmc.exelbid.common.ExelBidError

fun ExelBidError.toAdError(): AdError {
    val (code, message) = when (this) {
        ExelBidError.NETWORK_DISCONNECTED, ExelBidError.NETWORK_EXCEPTION, ExelBidError.NETWORK_RESPONSE -> {
            2 to this.errorMessage
        }

        ExelBidError.CANCEL, ExelBidError.WARMING_UP, ExelBidError.NO_FILL -> {
            9 to this.errorMessage
        }

        else -> {
            // Any other error gets code 0 and a fixed message. The domain is the same for every
            // result.
            0 to "Internal error"
        }
    }
    return AdError(code, message, "com.onnuridmc.exelbid")
}
