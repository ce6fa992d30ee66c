/*
 * Shows a timetable page in a WebView; the address comes from newInstance through the "url"
 * argument. onCreate reads the argument and wraps PDF links in the Google Docs viewer, and
 * onCreateView configures the WebView, attaches callbacks and loads the address if one exists.
 * After the schedule page finishes loading, injected script strips an overflow rule, and a page
 * titled "Error" is replaced by a fixed help page.
 */
package galtaren.smarterbus.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import galtaren.smarterbus.R

class UITimetable : Fragment() {

    private var mUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mUrl = arguments?.getString("url")
        // Only addresses that end exactly in .pdf are wrapped, so "x.pdf?v=1" loads directly. The
        // address is inserted without the encoding the activity applies.
        if (mUrl?.endsWith(".pdf") == true) {
            mUrl = "https://docs.google.com/gview?embedded=true&url=$mUrl"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_timetable, null, false)
        val webView = view.findViewById<WebView>(R.id.webview)

        webView.settings?.apply {
            javaScriptEnabled = true
            allowFileAccess = false
            domStorageEnabled = true
            loadWithOverviewMode = true
            defaultTextEncodingName = "UTF-8"
            javaScriptCanOpenWindowsAutomatically = true
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (url?.contains("bus.jeju.go.kr/schedule") == true && view != null) {
                    // JavaScript's string replace removes only the first 'overflow: auto;' in the
                    // head HTML. It runs again on every finished load of a matching page.
                    view.loadUrl("javascript:(function(){document.head.innerHTML = document.head.innerHTML.replace('overflow: auto;', '')})()")
                }
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Only an exact "Error" title triggers the redirect.
                if (title == "Error" && view != null) {
                    view.loadUrl("https://help.example/241")
                }
            }
        }

        // With no address, the WebView stays blank.
        mUrl?.let {
            webView.loadUrl(it)
        }

        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String?): UITimetable {
            val timetable = UITimetable()
            val bundle = Bundle()
            bundle.putString("url", url)
            timetable.arguments = bundle
            return timetable
        }
    }
}
