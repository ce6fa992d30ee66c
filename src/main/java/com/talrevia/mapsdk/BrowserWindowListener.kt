/*
 * Supplies the WebView for a page's new-window request and destroys windows when they close.
 * onCreateWindow picks either a DSWebView wired to the parent browser's settings and listeners or
 * a plain WebView. It hands that view back through the message's WebViewTransport, then sends the
 * message.
 */
package com.talrevia.mapsdk

import android.net.Uri
import android.os.Message
import android.webkit.WebView
import com.belmeto.android.common.web.DSWebBrowser
import com.belmeto.android.common.web.DSWebView
import com.belmeto.android.common.web.callback.WebViewWindowListener

class BrowserWindowListener(
    val browser: DSWebBrowser
) : WebViewWindowListener {

    override fun onCreateWindow(view: WebView, resultMsg: Message) {
        val hitExtra = view.hitTestResult.extra
        val webUrl = view.url
        // App deep links and pages on the place host open in a configured DSWebView
        val targetWebView = if (
            hitExtra != null
            && (PhoneFormatter.format(hitExtra).startsWith("smartermove://")
                    || webUrl != null && Uri.parse(webUrl).host == Uri.parse("https://place.example/").host)
        ) {
            // The child reuses the browser's listeners and this same window listener, so windows
            // it opens go through the same choice.
            DSWebView(view.context).apply {
                DSWebBrowser.configureWebSettings(browser, settings)
                jsListener = browser.jsListener
                pageListener = browser.pageListener
                setWindowListener(this@BrowserWindowListener)
                overrideUrlLoadingListener = browser.urlLoadingHandler
            }
        } else {
            WebView(view.context)
        }
        (resultMsg.obj as WebView.WebViewTransport).setWebView(targetWebView)
        // The message is sent only after setWebView, so the platform receives the chosen view.
        resultMsg.sendToTarget()
    }

    override fun onCloseWindow(window: WebView) {
        window.destroy()
    }
}
