package io.adrop.ads.splash

import com.talrevia.mapsdk.AdTransactionRecord

/**
 * Passes `null` to the caller unless an ad was already delivered.
 */
internal class NoAdCallback(
    private val loader: SplashAdLoader,
    private val callback: ((AdTransactionRecord?) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        // Once an ad has been delivered, a later no-ad call is dropped.
        if (!loader.adShown) {
            callback?.invoke(null)
        }
    }
}
