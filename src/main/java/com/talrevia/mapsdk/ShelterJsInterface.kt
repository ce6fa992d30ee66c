package com.talrevia.mapsdk

import android.webkit.JavascriptInterface
import galtaren.smarterbus.ui.shelter.OnShareClickListener

/**
 * Script bridge of the shelter page (was wm4), added to the web view as "s3App": the page calls
 * share(name, url) and the activity's share listener opens the share sheet.
 */
class ShelterJsInterface(private val shareListener: OnShareClickListener) {
    @JavascriptInterface
    fun share(name: String, url: String) {
        shareListener.share(name, url)
    }
}
