/*
 * Maps transaction ids to web views. Dispatching a transaction runs a WebViewReleaseTask on an
 * executor taken from AdropInternal.
 */
package com.talrevia.mapsdk

import io.adrop.ads.AdropInternal
import java.util.WeakHashMap

object TransactionRegistry {
    /**
     * Keys are held weakly, so getTransaction returns null for any id whose entry is gone or was
     * never added.
     */
    @JvmField
    val transactions = WeakHashMap<String, BaseWebView2>()

    fun dispatchTransaction(transactionId: String) {
        AdropInternal.a().e().execute(WebViewReleaseTask(transactionId, 0))
    }

    fun getTransaction(transactionId: String): BaseWebView2? {
        return transactions[transactionId]
    }
}
