/*
 * Runs a script in the activity's web view, discarding the result and ignoring any exception.
 */
package com.talrevia.mapsdk

import io.adrop.ads.banner.AdropQuestActivity

internal class JavascriptRunnable(val activity: AdropQuestActivity, val script: String) : Runnable {
    override fun run() {
        try {
            activity.webView.evaluateJavascript(script, null)
        } catch (e: Exception) { }
    }
}
