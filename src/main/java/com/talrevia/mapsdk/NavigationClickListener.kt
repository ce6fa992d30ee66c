/*
 * Click listener whose kind decides the target's type. Kind 0 launches WebViewActivity with the
 * ToolbarWebViewActivity's application context, and any other kind forwards the click to the
 * LineNewsWebBinding's web browser.
 */
package com.talrevia.mapsdk

import android.view.View
import galtaren.smarterbus.ui.web.ToolbarWebViewActivity
import galtaren.smarterbus.ui.web.WebViewActivity

internal class NavigationClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                WebViewActivity.defaultFlags
                // A target that does not match its kind fails here with ClassCastException.
                val applicationContext = (target as ToolbarWebViewActivity).applicationContext
                WebViewActivity.launch(applicationContext)
            }
            else -> {
                WebViewActivity.defaultFlags
                (target as LineNewsWebBinding).webBrowser.handleClick()
            }
        }
    }
}
