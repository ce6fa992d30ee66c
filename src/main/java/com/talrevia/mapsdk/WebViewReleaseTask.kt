/*
 * Runs one of two actions chosen by taskType. For 0 it looks up the web view stored under a string
 * key in TransactionRegistry.transactions and releases it. An MraidAdView goes through
 * releaseResources, any other view through destroy, and a missing key does nothing. Any other
 * value calls CompositingVideoSinkProvider.a.
 */
package com.talrevia.mapsdk

import androidx.media3.exoplayer.video.CompositingVideoSinkProvider

class WebViewReleaseTask(
    val target: Any,
    val taskType: Int
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                // The entry is removed before release, so a second run with the same key finds
                // nothing and releases nothing twice.
                val transaction = TransactionRegistry.transactions.remove(target as String) as BaseWebView2?
                if (transaction != null) {
                    if (transaction is MraidAdView) {
                        transaction.releaseResources()
                    } else {
                        transaction.destroy()
                    }
                }
            }
            else -> CompositingVideoSinkProvider.a(target as CompositingVideoSinkProvider)
        }
    }
}
