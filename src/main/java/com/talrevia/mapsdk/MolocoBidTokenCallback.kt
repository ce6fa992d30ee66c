/*
 * Forwards Moloco's bid token result to Google mediation signal callbacks, calling exactly one of
 * onFailure or onSuccess per result.
 */
package com.talrevia.mapsdk

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.MolocoBidTokenListener

class MolocoBidTokenCallback(private val callbacks: SignalCallbacks) : MolocoBidTokenListener {
    override fun onBidTokenResult(bidToken: String, error: MolocoAdError.ErrorType?) {
        // A non-null error wins even if a token string arrives with it. The error's code and
        // description become an AdError under the com.moloco.sdk domain.
        if (error != null) {
            callbacks.onFailure(
                AdError(
                    error.errorCode,
                    error.description,
                    "com.moloco.sdk"
                )
            )
        } else {
            callbacks.onSuccess(bidToken)
        }
    }
}
