/*
 * Shares the web view's current URL as plain text through the system chooser.
 */
package com.talrevia.mapsdk

import android.content.Intent
import android.view.View
import galtaren.smarterbus.ui.web.WebViewActivity

class ShareUrlClickListener(private val activity: WebViewActivity, private val webViewState: LineNewsWebBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        val flags = WebViewActivity.defaultFlags

        // WebView.getUrl can return null before any page has loaded, and the extra is then null.
        val currentUrl = webViewState.webBrowser.url
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, currentUrl)
        shareIntent.type = "text/plain"

        // A null title leaves the chooser with its default title.
        val chooser = Intent.createChooser(shareIntent, null)
        activity.startActivity(chooser)
    }
}
