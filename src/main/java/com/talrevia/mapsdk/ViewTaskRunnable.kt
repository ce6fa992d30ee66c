/*
 * Runs one of three stored tasks, picked by kind, on an ad-related object.
 */
package com.talrevia.mapsdk

import android.view.View
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import io.adrop.ads.banner.AdropQuestActivity
import net.pubnative.lite.sdk.vpaid.protocol.BridgeEventHandler

class ViewTaskRunnable(@JvmField val obj: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Reveals the quest page: the progress bar is removed from layout and the web view is
            // shown; Android requires this to run on the UI thread.
            0 -> {
                val activity = obj as AdropQuestActivity
                activity.progressBar.visibility = View.GONE
                activity.webView.visibility = View.VISIBLE
            }

            1 -> {
                TestSuiteActivity.c(obj as TestSuiteActivity)
            }

            else -> {
                (obj as BridgeEventHandler).onAdStopped()
            }
        }
    }
}
