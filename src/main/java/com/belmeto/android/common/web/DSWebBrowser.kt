/*
 * Wraps a DSWebView in a FrameLayout. It inflates the layout, builds the view binding by hand and
 * connects listeners and settings to the web view during construction. Most listener properties
 * hand their value to the web view as soon as they are assigned. A page's full-screen view is
 * shown only after setFullScreenHostActivity has given an activity; before that, full-screen
 * requests are refused. The companion lets other classes reuse this browser's settings and host,
 * and cookies are flushed whenever the window loses focus.
 */
package com.belmeto.android.common.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.belmeto.android.common.web.callback.OnReceivedTitleListener
import com.belmeto.android.common.web.callback.ToastListener
import com.belmeto.android.common.web.callback.WebViewJsListener
import com.belmeto.android.common.web.callback.WebViewLinkListener
import com.belmeto.android.common.web.callback.WebViewLocationPermissionCallback
import com.belmeto.android.common.web.callback.WebViewOverrideUrlLoadingListener
import com.belmeto.android.common.web.callback.WebViewPageListener
import com.belmeto.android.common.databinding.WebBrowserBinding
import com.belmeto.android.common.web.callback.WebViewCustomViewListener
import com.talrevia.mapsdk.BrowserWindowListener
import com.talrevia.mapsdk.CustomSchemeUrlListener
import galtaren.smarterbus.R
import android.content.pm.ActivityInfo
import android.view.ViewGroup
import android.webkit.WebChromeClient

class DSWebBrowser @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Each setter stores the listener and passes it straight to the web view, so a later
     * assignment, including null, replaces what the web view holds.
     */
    var onReceivedTitleListener: OnReceivedTitleListener? = null
        set(value) {
            field = value
            binding.webView.setOnReceivedTitleListener(value)
        }

    var jsListener: WebViewJsListener? = null
        set(value) {
            field = value
            binding.webView.setJsListener(value)
        }

    var pageListener: WebViewPageListener? = null
        set(value) {
            field = value
            binding.webView.setPageListener(value)
        }

    var locationPermissionCallback: WebViewLocationPermissionCallback? = null
        set(value) {
            field = value
            binding.webView.setLocationPermissionCallback(value)
        }

    var overrideUrlLoadingListener: WebViewOverrideUrlLoadingListener? = null

    var webviewLinkListener: WebViewLinkListener? = null

    var toastListener: ToastListener? = null

    /**
     * init makes this handler the web view's override URL listener, so the web view is given this
     * handler rather than the overrideUrlLoadingListener property.
     */
    val urlLoadingHandler = CustomSchemeUrlListener(this, context)

    /**
     * Non-null only while a page's full-screen view is shown, and savedRequestedOrientation holds
     * the orientation to put back when it is hidden.
     */
    var customView: View? = null
    var savedRequestedOrientation: Int? = null
    /**
     * While this is null, every full-screen request is answered as hidden at once.
     */
    private var fullScreenHostActivity: Activity? = null
    lateinit var binding: WebBrowserBinding
        private set


    init {
        val windowListener = BrowserWindowListener(this)
        val customViewListener = FullScreenCustomViewListener()

        // The layout is inflated with attachToRoot false and added by hand, and the binding casts
        // its root to FrameLayout, so the layout root must be one.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.web_browser, this, false)
        addView(view)
        val webViewId = R.id.webView
        // A layout without this view fails construction with a message that names the missing
        // resource.
        val webView = ViewBindings.findChildViewById<DSWebView>(view, webViewId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(webViewId)
            )
        binding = WebBrowserBinding(view as FrameLayout, webView)

        // The full-screen listener is an inner class, so it reads and writes this browser's
        // customView and host activity.
        binding.webView.setWindowListener(windowListener)
        binding.webView.setCustomViewListener(customViewListener)
        binding.webView.setOverrideUrlLoadingListener(urlLoadingHandler)

        // This static call applies to every WebView in the process, not only this one.
        WebView.setWebContentsDebuggingEnabled(false)

        // Access the WebView settings
        val webSettings: WebSettings = binding.webView.settings
        configureWebSettings(webSettings)
    }

    /**
     * Shows a page's full-screen view over the host activity's content, in landscape, and puts
     * back the previous orientation when the page leaves full screen.
     */
    private inner class FullScreenCustomViewListener : WebViewCustomViewListener {
        private var callback: WebChromeClient.CustomViewCallback? = null

        override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
            val activity = fullScreenHostActivity
            // A second request while one view is showing, or any request before a host activity is
            // set, gets onCustomViewHidden so the page leaves full screen.
            if (customView != null || activity == null) {
                callback.onCustomViewHidden()
                return
            }
            customView = view
            this.callback = callback
            savedRequestedOrientation = activity.requestedOrientation
            // The old orientation is saved before switching to landscape. The view is added to the
            // decor view, so it covers the whole window.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            (activity.window.decorView as ViewGroup).addView(
                view,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }

        override fun onHideCustomView() {
            // If nothing is shown, the method returns early, so a repeated hide does nothing.
            val view = customView ?: return
            val activity = fullScreenHostActivity
            (view.parent as? ViewGroup)?.removeView(view)
            customView = null
            savedRequestedOrientation?.let { activity?.requestedOrientation = it }
            savedRequestedOrientation = null
            // The page is told last, after the view is removed and the orientation restored.
            // Clearing callback stops a later hide from calling it twice.
            callback?.onCustomViewHidden()
            callback = null
        }
    }

    /**
     * Pop-up windows get these same settings through the companion, so any change here affects
     * them too.
     */
    private fun configureWebSettings(webSettings: WebSettings) {
        webSettings.javaScriptEnabled = true // Enable JavaScript
        webSettings.setSupportMultipleWindows(true) // Enable multiple windows
        webSettings.javaScriptCanOpenWindowsAutomatically =
            true // Allows JavaScript to open windows automatically

        // Additional settings for responsiveness
        webSettings.loadWithOverviewMode = true // Load content in overview mode
        webSettings.useWideViewPort = true // Use wide viewport meta tag

        // Disable zoom support
        webSettings.setSupportZoom(false) // Disable zoom controls
        webSettings.builtInZoomControls = false // Disable built-in zoom controls
        webSettings.displayZoomControls = false // Disable on-screen zoom controls
        webSettings.domStorageEnabled = true
        // Compatibility mode lets a secure page load some insecure content, as the WebView
        // decides.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // Text stays at 100 percent, so the system font size setting does not enlarge page text.
        webSettings.textZoom = 100
    }

    private val baseHost: String
        get() {
            // Parsed from the current page's original URL. It gives "" when there is no URL or the
            // URL has no host.
            return binding.webView.originalUrl?.let { Uri.parse(it) }?.host ?: ""
        }

    fun canGoBack(): Boolean {
        return binding.webView.canGoBack()
    }

    fun goBack() {
        // The check means a call with no history does nothing; goForward follows the same rule.
        if (binding.webView.canGoBack()) binding.webView.goBack()
    }

    fun goForward() {
        if (binding.webView.canGoForward()) binding.webView.goForward()
    }

    fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    fun getUrl(): String {
        // Returns "" before any page loads, so callers never receive null.
        return binding.webView.url ?: ""
    }

    fun getWebView(): WebView {
        return binding.webView
    }

    companion object {
        /** Applies this browser's settings to another web view's settings (pop-up windows). */
        @JvmStatic
        fun configureWebSettings(browser: DSWebBrowser, webSettings: WebSettings) =
            browser.configureWebSettings(webSettings)

        /** The host of the first URL the browser loaded, or "" before any. */
        @JvmStatic
        fun baseHostOf(browser: DSWebBrowser): String = browser.baseHost

        @JvmStatic
        fun startExternalIntent(browser: DSWebBrowser, context: Context, action: String, data: Uri) {
            // The new-task flag lets a non-activity context start the activity. If no app handles
            // the action and data, startActivity throws, and nothing here catches it.
            Intent(action, data)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                .also { intent ->
                    context.startActivity(intent)
                }
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (!hasWindowFocus) {
            // Cookies held in memory are written to storage when focus is lost, so they survive if
            // the process is then killed.
            CookieManager.getInstance().flush()
        }
    }

    fun setCacheEnabled(enabled: Boolean) {
        // LOAD_DEFAULT follows HTTP cache rules, while LOAD_NO_CACHE always loads from the
        // network.
        binding.webView.settings.cacheMode = if (enabled) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
    }

    fun setFullScreenHostActivity(activity: Activity) {
        fullScreenHostActivity = activity
    }

    /**
     * Only zoom support and built-in controls change here. displayZoomControls stays false from
     * configureWebSettings, so pinch zoom works without on-screen buttons.
     */
    fun setZoomEnabled(enable: Boolean) {
        binding.webView.settings.apply {
            setSupportZoom(enable)
            setBuiltInZoomControls(enable)
        }
    }
}
