/*
 * Opens a URL in a browser Custom Tab and logs a failure instead of throwing it.
 */
package com.talrevia.mapsdk

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

object CustomTabLauncher {

    @JvmField
    val logger = ClassLogger(CustomTabLauncher::class.java)

    @JvmStatic
    fun openUrl(context: Context, url: String) {
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build().apply {
            // NEW_TASK lets a non-activity context, such as an application context, start the tab.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: Exception) {
            logger.log("cannot open $url. $e")
        }
    }
}
