/*
 * Loads and hosts a web page for a WebViewItem read from the fragment's MiniViewModel, with
 * binding.f as the page target. onCreateView picks the item, configures binding.f's settings and
 * clients, then chooses how to open the URL: a special ad events URL with a built query, a banner
 * page, an external link handed to am1().a, a document viewer, or a plain GET or POST. The
 * WebViewClient and WebChromeClient callbacks keep binding.h visible only while loading and call
 * updateNavButtons after page events and some link clicks. onResume and onDestroyView resume
 * binding.f and tear it down, so both need binding to be set first by onCreateView.
 */
package galtaren.smarterbus.ui

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager

import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.talrevia.mapsdk.am1
import com.talrevia.mapsdk.bp0
import com.talrevia.mapsdk.dm1
import com.talrevia.mapsdk.do0
import com.talrevia.mapsdk.eo0
import com.talrevia.mapsdk.jm0
import com.talrevia.mapsdk.km0
import com.talrevia.mapsdk.n91
import com.talrevia.mapsdk.o50

import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.WebViewItem
import galtaren.smarterbus.interfaces.OnBackPressListener

class WebViewFragment : Fragment(), MiniViewModelOwner, OnBackPressListener {

    companion object {
        const val DEFAULT_FLAG: Int = 0x0000000

        /**
         * Swaps the on/off images on binding.c and binding.d from binding.f's current history, for
         * example after going back from the second page canGoBack is false and canGoForward true,
         * so c shows btn_back_off and d shows btn_forward_on.
         */
        fun updateNavButtons(fragment: WebViewFragment) {
            if (fragment.binding.f.canGoBack()) {
                fragment.binding.c.setImageDrawable(ResourcesCompat.getDrawable(fragment.resources, R.drawable.btn_back_on, null))
            } else {
                fragment.binding.c.setImageDrawable(ResourcesCompat.getDrawable(fragment.resources, R.drawable.btn_back_off, null))
            }

            if (fragment.binding.f.canGoForward()) {
                fragment.binding.d.setImageDrawable(ResourcesCompat.getDrawable(fragment.resources, R.drawable.btn_forward_on, null))
            } else {
                fragment.binding.d.setImageDrawable(ResourcesCompat.getDrawable(fragment.resources, R.drawable.btn_forward_off, null))
            }
        }
    }

    private lateinit var binding: o50
    private var webViewItem: WebViewItem? = null

    /**
     * When true, the next onPageFinished clears binding.f's history and resets the flag, so only
     * one load is affected; onCreateView resets it to false for each new view.
     */
    private var needsHistoryClear = false

    init {
        bp0.e(this)
    }

    /**
     * Sets menuVisible and progressVisible to GONE and registers the named callbacks; onCreateView
     * later overwrites menuVisible from the item or the URL branch.
     */
    override fun j(vm: MiniViewModel) {
        vm.putValue(View.GONE, "menuVisible")
        vm.putValue(View.GONE, "progressVisible")

        vm.registerCallback("back", jm0(vm, 1))
        vm.registerCallback("move_back", km0(vm, 1))
        vm.registerCallback("move_forward", dm1(vm))
        vm.registerCallback("refresh", do0(vm, 1))
        vm.registerCallback("refresh", eo0(this, 1))
    }

    /**
     * Returns true only when binding.f consumed the press by stepping back in its own history;
     * false leaves the press to the caller.
     */
    override fun onBackPressed(): Boolean {
        if (binding.f.canGoBack()) {
            binding.f.goBack()
            return true
        }
        return false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val vm : MiniViewModel = e()
        // A stored value that is not a WebViewItem throws ClassCastException here, while null
        // gives a null item that the rest of the method tolerates.
        val item = vm.e<Any?>(0)
        webViewItem = item as WebViewItem?

        vm.putValue(webViewItem?.title ?: "", "title")
        // The menu shows only when showNaviBar is exactly true; a null item or a null flag both
        // give GONE.
        vm.putValue(if (webViewItem?.showNaviBar == true) View.VISIBLE else View.GONE, "menuVisible")

        needsHistoryClear = false
        // binding must be assigned here before onResume or onDestroyView run, since both read it
        // without a check.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web, container, false)
        val s = binding.f.settings
        s.setJavaScriptEnabled(true)
        s.setAllowFileAccess(true)
        s.setDomStorageEnabled(true)
        s.setLoadWithOverviewMode(true)
        s.setDefaultTextEncodingName("UTF-8")
        s.setSupportMultipleWindows(true)
        s.setJavaScriptCanOpenWindowsAutomatically(true)
        s.setUseWideViewPort(true)
        // With LOAD_NO_CACHE every load goes to the network instead of reusing cached responses.
        s.setCacheMode(WebSettings.LOAD_NO_CACHE)

        binding.f.setWebViewClient(object : WebViewClient() {
            // Hides binding.h as soon as the new page is drawn, without waiting for all resources
            // to finish.
            override fun onPageCommitVisible(view: WebView, url: String) {
                super.onPageCommitVisible(view, url)
                binding.h.visibility = View.INVISIBLE
                updateNavButtons(this@WebViewFragment)
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Clearing only after the load finishes keeps the page just loaded while dropping
                // earlier entries.
                if (needsHistoryClear) {
                    binding.f.clearHistory()
                    needsHistoryClear = false
                }
                binding.h.visibility = View.INVISIBLE
                super.onPageFinished(view, url)
                updateNavButtons(this@WebViewFragment)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                binding.h.visibility = View.VISIBLE
                updateNavButtons(this@WebViewFragment)
                // onPageCommitVisible is not delivered before API 23, so on these versions
                // binding.h is hidden after 2000 ms even if the page is still loading.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    Handler(Looper.getMainLooper()).postDelayed({ binding.h.visibility = View.INVISIBLE },
                        2000)
                }
                super.onPageStarted(view, url, favicon)
            }

            // Nav images refresh only for http, https and javascript links; if am1().a returns
            // true binding.f does not load the URL, otherwise the default decides. activity!!
            // throws if the fragment is detached.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("javascript:")) {
                    updateNavButtons(this@WebViewFragment)
                }

                val handled = am1().a(activity!!, url)
                return handled || super.shouldOverrideUrlLoading(view, url)
            }
        })

        binding.f.setWebChromeClient(object : WebChromeClient() {
            // A script closing its window finishes the whole host activity, not just this
            // fragment.
            override fun onCloseWindow(w: WebView) {
                super.onCloseWindow(w)
                activity?.finish()
            }

            // Adds a child view to the requesting view and hands it back through the transport; it
            // returns true even when context is null, in which case resultMsg is never sent.
            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
                if (context != null) {
                    val newWebView = WebView(context!!)
                    view.addView(newWebView)
                    val transport = resultMsg.obj as WebView.WebViewTransport
                    transport.webView = newWebView
                    resultMsg.sendToTarget()
                }
                return true
            }

            override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            // The dialog cannot be cancelled, so the script stays blocked until OK calls
            // result.confirm; returning true tells binding.f the alert was handled. context!!
            // throws if detached.
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                AlertDialog.Builder(context!!)
                        .setTitle(" ")
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
                        .setCancelable(false)
                        .create()
                        .show()
                return true
            }
        })

        var defaultUrl : String? = ""
        // A null webViewItem throws here and the catch leaves defaultUrl at its initial value; an
        // item whose url is null gives null and takes the first branch below.
        try {
            defaultUrl = webViewItem!!.url
        } catch (_: NullPointerException) { }

        // Reads any cookies stored for defaultUrl and writes the same value back before loading.
        val cookieUrl = CookieManager.getInstance().getCookie(defaultUrl)
        if (cookieUrl != null) CookieManager.getInstance().setCookie(defaultUrl, cookieUrl)

        // With no URL the menu is hidden and nothing is loaded.
        if (defaultUrl == null) {
            vm.putValue(View.GONE, "menuVisible")

        } else if (defaultUrl == "https://kr1-APP_ID.api.nhncloudservice.com/") {
            var isLimitAdTrackingEnabled = true

            val context = context
            if (context != null) {
                val sharedPrefs: SharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                isLimitAdTrackingEnabled = sharedPrefs.getBoolean("is_limit_ad_tracking", false)
            }

            val adid = n91.a(context)
            // lat is "true" when the stored preference is set or the value from n91.a is an empty
            // string; with the preference false, an empty value gives "true" while null gives
            // "false" because of the null check.
            val lat = if (isLimitAdTrackingEnabled || (adid != null && adid.isEmpty())) "true" else "false"

            val queryParam = String.format("?pubCode=%s&adid=%s&pkg=%s&lat=%s",
                getString(R.string.pub_code),
                adid,
                context?.packageName,
                lat)
            // The fixed events path goes between the base URL and the query string.
            binding.f.loadUrl("$defaultUrl${"web/b2bcouponad/webview/events"}$queryParam")
            // This branch shows the menu regardless of showNaviBar.
            vm.putValue(View.VISIBLE, "menuVisible")

        } else if (defaultUrl.startsWith("http://web.example:3000/static/bannerweb.html?page=")) {
            // Only page "6" changes the request, appending " SMARTER_BUS" to the user agent, which
            // stays on these settings for later loads in this view; any parse error still loads
            // the URL unchanged.
            try {
                val uri = Uri.parse(defaultUrl)
                val page = uri.getQueryParameter("page")
                if ("6" == page) {
                    val uaString = s.userAgentString
                    val newUAString = uaString + " SMARTER_BUS"
                    s.userAgentString = newUAString
                }
                if ("2" == page) {

                } else if ("6" == page) {

                } else if ("9" == page) {

                } else if ("10" == page) {
                }
                binding.f.loadUrl(defaultUrl)

            } catch (e: Exception) {
                binding.f.loadUrl(defaultUrl)
            }

        } else if (defaultUrl.startsWith("https://play.google.com") || defaultUrl.startsWith("market://") ||
                defaultUrl.startsWith("intent:kakaolink:")) {
            val activity = activity
            // Store and link URLs go only to am1().a, so binding.f loads nothing and stays blank
            // on this branch.
            if (activity != null) am1().a(activity, defaultUrl)

        } else if (defaultUrl.endsWith(".pdf") || defaultUrl.endsWith(".xls")) {
            // Escapes %, &, # and + so the file URL stays one value of the outer url parameter,
            // for example a&b.pdf becomes a%26b.pdf.
            binding.f.loadUrl("http://" + "docs.google.com/gview?embedded=true&url=" + defaultUrl.replace(Regex("[%&#+]")) { Uri.encode(it.value) })

        } else {
            when (defaultUrl) {
                "http://web.example:3000/static/opensource.html" -> {}
                "http://web.example:3000/static/location-terms.html" -> {}
                "http://web.example:3000/static/privacy-terms.html" -> {}
                "http://web.example:3000/static/bis-info.html" -> {}
                "http://web.example:3000/static/faq.html" -> {}
            }

            try {
                // An empty param loads the URL as is; sendType "get" appends "?" and param;
                // otherwise param is posted as UTF-8 bytes, and a null param posts nothing.
                if (webViewItem?.param?.isEmpty() == true) {
                    binding.f.loadUrl(defaultUrl)

                } else if (webViewItem?.sendType == "get") {
                    binding.f.loadUrl(defaultUrl + "?" + webViewItem?.param)
                } else {
                    val postData = webViewItem?.param?.toByteArray()
                    if (postData != null) binding.f.postUrl(defaultUrl, postData)
                }

            } catch (e: Exception) {
                binding.f.loadUrl(defaultUrl)
            }
        }
        binding.d(vm)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets HTTPS pages load some HTTP subresources instead of blocking
            // all of them.
            s.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears history and cache, pauses and removes child views such as windows added by
        // onCreateWindow, then destroys binding.f; any exception is swallowed so teardown never
        // throws.
        try {
            binding.f.clearHistory()
            binding.f.clearCache(true)
            binding.f.onPause()
            binding.f.removeAllViews()

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                binding.f.destroyDrawingCache()
            }
            binding.f.destroy()

        } catch (_: Exception) { }
    }

    override fun onResume() {
        super.onResume()

        // Applies pending binding values at once so the view shows current view model state on
        // return.
        binding.executePendingBindings()

        val activity = activity
        val layoutBanner : View? = activity?.findViewById<FrameLayout>(R.id.adViewContainer)
        // Hides the host activity's adViewContainer while this fragment is shown, if that view
        // exists.
        layoutBanner?.visibility = View.GONE

        binding.f.onResume()
    }

}
