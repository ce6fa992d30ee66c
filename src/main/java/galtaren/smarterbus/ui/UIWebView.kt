/*
 * Shows one web page in a fragment, picked by a WebViewItem taken from the view-model's first
 * argument or restored from saved state. onCreateView sets up the WebView. It attaches a
 * WebViewClient that toggles the progress bar and refreshes the back/forward images, and a
 * WebChromeClient that handles popups, alerts and window closing, then chooses how to load the URL
 * from its prefix. The toolbar actions registered in attachViewModel reach the same WebView
 * through vm.fragment(), so they need bind to be inflated first. onDestroyView clears and destroys
 * the WebView.
 */
package galtaren.smarterbus.ui

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner

import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.core.Setting
import galtaren.smarterbus.data.item.WebViewItem
import galtaren.smarterbus.databinding.FragmentWebBinding
import galtaren.smarterbus.interfaces.OnBackPressListener
import galtaren.smarterbus.managers.WebHelper

/**
 * Acts as the view-model owner, so the view-model's actions call back into this fragment, and as a
 * back-press listener that consumes back while the WebView has history.
 */
class UIWebView : Fragment(), MiniViewModelOwner, OnBackPressListener {

    //////////////////////////////////////////////////////////////////////////////////////////////// Init

    private lateinit var bind: FragmentWebBinding
    /**
     * Set in onCreateView and written to the "item" key in onSaveInstanceState, so a recreated
     * fragment without an argument still knows its page.
     */
    private var webViewItem: WebViewItem? = null
    /**
     * Reset to true before the URL is dispatched, then cleared by the coupon branch, by certain
     * banner pages and by pages where showAd returns false.
     */
    private var isAd = false
    /**
     * When true, the next onPageFinished clears the back/forward history and resets this flag.
     */
    private var mIsClearHistory = false

    /**
     * Runs once at construction, before any view exists.
     */
    init {
        lifecycle()
    }

    /**
     * Registers the default properties and the toolbar actions; each action returns null.
     */
    override fun attachViewModel(vm: MiniViewModel) {
        vm.prop("menuVisible", View.GONE)
        vm.prop("progressVisible", View.GONE)
        vm.addAct("back") l@{
            Router.back(vm)
            null
        }
        vm.addAct("move_back") l@{
            // Casts the owning fragment back to reach its binding; the canGoBack guard makes the
            // action do nothing on the first page.
            val view = vm.fragment() as UIWebView
            if (view.bind.webView.canGoBack()) {
                view.bind.webView.goBack()
            }
            null
        }
        vm.addAct("move_forward") l@{
            val view = vm.fragment() as UIWebView
            if (view.bind.webView.canGoForward()) {
                view.bind.webView.goForward()
            }
            null
        }
        vm.addAct("refresh") l@{
            val view = vm.fragment() as UIWebView
            view.bind.webView.reload()
            null
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////// Event

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding
        val vm = viewModel()
        // The argument at index 0 wins; saved state is read only when that argument is missing.
        webViewItem = vm.arg<WebViewItem>(0)
        if (webViewItem == null && savedInstanceState != null) {
            webViewItem = savedInstanceState.getSerializable("item") as WebViewItem?
        }
        // Falls back to an empty title when the item or its title is null.
        vm.prop("title", if (webViewItem?.title != null) webViewItem?.title!! else "")
        // Shows the menu only when showNaviBar is exactly true, so a null item hides it.
        vm.prop("menuVisible", if (webViewItem?.showNaviBar == true) View.VISIBLE else View.GONE)

        mIsClearHistory = false
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_web, container, false)

        // webView setting
        val webSettings = bind.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = false
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.defaultTextEncodingName = "UTF-8"
        // Together with the next setting, this routes window.open calls to onCreateWindow below.
        webSettings.setSupportMultipleWindows(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.useWideViewPort = true
        // Every load goes to the network and ignores the HTTP cache.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.saveFormData = true
        webSettings.pluginState = WebSettings.PluginState.ON

        bind.webView.webViewClient = object : WebViewClient() {
            override fun onPageCommitVisible(view: WebView, url: String) {
                super.onPageCommitVisible(view, url)
                // Hides the progress bar once the first content is drawn, which can happen before
                // onPageFinished.
                bind.webviewPorgress.visibility = View.INVISIBLE
                checkBottomButton()
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                bind.webviewPorgress.visibility = View.VISIBLE
                checkBottomButton()

                // API 23 이하에서는 2초 후 프로그래스바(로딩바)를 숨김
                if (Build.VERSION.SDK_INT <= 23) {
                    // Handler() takes the current thread's looper, which here is the UI thread, so
                    // the delayed hide may touch the view.
                    val handler = Handler()

                    handler.postDelayed({ bind.webviewPorgress.visibility = View.INVISIBLE }, 2000)
                }
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Only http, https and javascript URLs refresh the button images; other schemes
                // skip it.
                if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("javascript:")) {
                    checkBottomButton()
                }
                // A true result from WebHelper means the URL was consumed and the WebView does not
                // load it; the !! throws if the fragment is detached.
                return if (WebHelper().handleUrl(lifecycleActivity!!, url)) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Clearing after the load finishes makes the page just loaded the first history
                // entry.
                if (mIsClearHistory) {
                    bind.webView.clearHistory()
                    mIsClearHistory = false
                }

                bind.webviewPorgress.visibility = View.INVISIBLE
                super.onPageFinished(view, url)

                checkBottomButton()
            }
        }

        bind.webView.webChromeClient = object : WebChromeClient() {

            override fun onCreateWindow(
                view: WebView,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message
            ): Boolean {
                // Builds a child WebView inside the opener and hands it back through the transport
                // message. If context is null, true is still returned but no message is sent.
                context?.let {
                    val newWebView = WebView(it)
                    view.addView(newWebView)
                    val transport = resultMsg.obj as WebView.WebViewTransport
                    transport.webView = newWebView
                    resultMsg.sendToTarget()
                    return true
                }
                return true
            }

            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                // The alert blocks the page's JavaScript until OK calls confirm; it cannot be
                // cancelled, so confirm is always reached through the button.
                AlertDialog.Builder(context!!)
                    .setTitle(" ")
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
                    .setCancelable(false)
                    .create()
                    .show()

                return true
            }

            override fun onCloseWindow(w: WebView) {
                super.onCloseWindow(w)
                // A page closing its window finishes the whole activity.
                lifecycleActivity?.finish()
            }

            override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }
        }

        // Starts empty but becomes webViewItem.url, possibly null, whenever an item exists.
        var url: String? = ""
        try {
            if (webViewItem != null) {
                url = webViewItem?.url
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        // Writes the cookie string already stored for this URL back unchanged; nothing is written
        // when there is none.
        val cookieString = CookieManager.getInstance().getCookie(url)
        if (cookieString != null) {
            CookieManager.getInstance().setCookie(url, cookieString)
        }

        isAd = true
        // A null URL loads nothing and hides the menu.
        if (url == null) {
            vm.prop("menuVisible", View.GONE)
        } else if (url == "https://coupon.adservice.example/") {
            // Starts true, so a missing context or an empty ad id reports lat=true.
            var isLatAd = true
            if (context != null) {
                isLatAd = Setting.is_limit_ad_tracking_get(context)
            }
            val deviceId: String? = Setting.google_ad_id_get(context)
            if (deviceId.isNullOrEmpty()) {
                isLatAd = true
            }
            // Example: "?pubCode=<pub_code>&adid=<id>&pkg=galtaren.smarterbus&lat=false".
            val param = String.format("?pubCode=%s&adid=%s&pkg=%s&lat=%s", getString(R.string.pub_code), deviceId ?: "", "galtaren.smarterbus", if (isLatAd) "true" else "false")

            bind.webView.loadUrl("$url" + "web/b2bcouponad/webview/events" + param)
            isAd = false
            vm.prop("menuVisible", View.VISIBLE)
        } else if (url.startsWith("http://app.busservice.example:3000/static/bannerweb.html?page=")) {
            try {
                var page: String? = ""
                var uri: Uri? = null
                with(url) {
                    uri = Uri.parse(url)
                    page = uri!!.getQueryParameter("page")
                }
                if ("6" == page) {
                    webSettings.userAgentString = webSettings.userAgentString + " SMARTER_BUS"
                }
                if ("2" == page || "6" == page || "9" == page || "10" == page) {
                    isAd = false
                }
                bind.webView.loadUrl(url)
            } catch (e: Exception) {
                bind.webView.loadUrl(url)
            }
        } else if (url.startsWith("https://play.google.com") || url.startsWith("market://")
            || url.startsWith("intent:kakaolink:")
        ) {
            // Store and intent URLs are not loaded here; they are handed to WebHelper, and nothing
            // happens if the activity is gone.
            if (lifecycleActivity != null) {
                WebHelper().handleUrl(lifecycleActivity!!, url)
            }
        } else if (url.contains(".pdf") || url.contains(".xls")) {
            // Opens documents through an embedded viewer. Escaping %, &, # and + keeps them in the
            // inner URL, so "a.pdf?x=1&y=2" becomes "a.pdf?x=1%26y=2". contains matches anywhere
            // in the URL.
            bind.webView.loadUrl("http://docs.google.com/gview?embedded=true&url=" + url.replace(Regex("[%&#+]")) { Uri.encode(it.value) })
        } else {
            // The five static info pages listed in showAd turn isAd off.
            if (!showAd(url)) {
                isAd = false
            }
            try {
                if (webViewItem?.param?.isEmpty() == true) {
                    bind.webView.loadUrl(url)
                } else if (webViewItem?.sendType == "get") {
                    bind.webView.loadUrl(url + "?" + webViewItem?.param)
                } else {
                    webViewItem?.param?.toByteArray()?.let { bind.webView.postUrl(url, it) }
                }
            } catch (e: Exception) {
                bind.webView.loadUrl(url)
            }

        }

        // Assigned after all properties above are set, so the first binding sees the final title
        // and menu state.
        bind.v = vm

        // 5.0 이상
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets a secure page load some insecure subresources; this setting exists from API 21.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        return bind.root
    }

    /**
     * Returns false only for an exact match with one of the listed URLs, so added query strings
     * count as other pages.
     */
    private fun showAd(url: String) : Boolean {
        return when (url) {
            "http://app.busservice.example:3000/static/opensource.html" -> false
            "http://app.busservice.example:3000/static/faq.html" -> false
            "http://app.busservice.example:3000/static/location-terms.html" -> false
            "http://app.busservice.example:3000/static/bis-info.html" -> false
            "http://app.busservice.example:3000/static/privacy-terms.html" -> false
            else -> true
        }
    }

    /**
     * Applies pending binding changes at once instead of on the next frame.
     */
    private fun render() {
        bind.executePendingBindings()
    }

    /**
     * Swaps each arrow between its on and off image according to the WebView's current history.
     */
    private fun checkBottomButton() {

        if (bind.webView.canGoBack()) {
            bind.moveBackImg.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.btn_back_on, null))
        } else {
            bind.moveBackImg.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.btn_back_off, null))
        }

        if (bind.webView.canGoForward()) {
            bind.moveforwardImg.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.btn_forward_on, null))
        } else {
            bind.moveforwardImg.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.btn_forward_off, null))
        }
    }

    /**
     * Consumes back while the WebView has history; returning false lets the caller handle it.
     */
    override fun onBackPressed(): Boolean {
        if (bind.webView.canGoBack()) {
            bind.webView.goBack()
            return true
        }
        return false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("item", webViewItem)
    }

    override fun onResume() {
        super.onResume()
        render()

        try {
            // Hides the ad overlay on resume; any exception is swallowed so resume goes on.
            UIAd.getInstance().hideAd()
        } catch (e: java.lang.Exception) {
        }

        // Resumes the WebView's own timers and rendering along with the fragment.
        bind.webView.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Runs teardown in order: clears state, pauses, removes child views such as popup
            // WebViews, and calls destroy last; any exception is swallowed.
            bind.webView.clearHistory()
            bind.webView.clearCache(true)
            bind.webView.onPause()
            bind.webView.removeAllViews()
            bind.webView.destroyDrawingCache()
            bind.webView.destroy()
        } catch (ex: Exception) {
        }
    }
}
