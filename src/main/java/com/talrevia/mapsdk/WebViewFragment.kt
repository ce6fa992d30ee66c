/*
 * Shows the page described by a WebViewItem in a WebView, with a header title, a progress bar,
 * back and forward icons and an optional native ad. readArguments creates the view model and reads
 * the item from its first argument. vm is lateinit and setupViews uses it, so readArguments has to
 * run first. setupViews configures the WebView, installs clients that keep the progress bar and
 * nav icons in step with page loads, and then picks how to open the URL by its shape. View-model
 * callbacks and onBackPressed drive navigation, and onDestroyView tears the WebView down.
 */
package com.talrevia.mapsdk

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.preference.PreferenceManager
import androidx.viewbinding.ViewBinding

import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.belmeto.ads.nativead.NativeAdViewFactory

import dagger.hilt.android.AndroidEntryPoint

import androidx.databinding.DataBindingUtil
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.WebViewItem
import galtaren.smarterbus.interfaces.OnBackPressListener

@SuppressLint("SetJavaScriptEnabled")
@AndroidEntryPoint
class WebViewFragment :
    HiltViewBindingFragment<ViewBinding>(), MiniViewModelOwner, OnBackPressListener {

    /**
     * Set from view-model argument 0; when null, the title and URL fall back to empty strings.
     */
    @JvmField
    var webItem: WebViewItem? = null
    lateinit var vm: MiniViewModel

    init {
        MiniFragmentHelper.observeLifecycle(this)
    }

    override fun setType(type: MiniType) {
        MiniFragmentHelper.setViewType(this, type)
    }

    override fun getViewModel(): MiniViewModel = MiniFragmentHelper.createViewModel(this)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    override fun _on_create() = MiniFragmentHelper.onFragmentCreate(this)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun _on_destroy() = MiniFragmentHelper.onFragmentDestroy(this)


    /**
     * Every later access casts binding to MiniViewBinding3, so the layout must produce that
     * binding class or those casts throw ClassCastException.
     */
    override fun createViewBinding(): ViewBinding =
        DataBindingUtil.inflate<MiniViewBinding3>(layoutInflater, R.layout.web_fragment, null, false)

    override fun setupViews() {
        val binding = this@WebViewFragment.binding as MiniViewBinding3

        binding.headerBar.button.setOnClickListener(VmClickListener(this))
        binding.headerBar.label.text = webItem?.title ?: ""

        // WebView 설정
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        // Multiple-window support together with automatic window opening sends window.open calls
        // to onCreateWindow below instead of loading them in place.
        webSettings.setSupportMultipleWindows(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false

        webSettings.domStorageEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // A fixed 100 percent text zoom keeps the system font scale from resizing page text.
        webSettings.textZoom = 100

        // Empty when there is no item or no URL, so the host check below is simply false.
        val pageUrl = webItem?.url
            ?: ""

        // its.gbgs.go.kr 일 경우 User-Agent에서 Mobile Safari 빼기
        val userAgentString = webSettings.userAgentString
        if (pageUrl.contains("its.gbgs.go.kr")) {
            webSettings.userAgentString = userAgentString.replace("Mobile Safari", "Safari")
        }

        binding.webView.webViewClient = object : WebViewClient() {
            // Hides the progress bar once content is first drawn, ahead of onPageFinished.
            override fun onPageCommitVisible(view: WebView, url: String) {
                super.onPageCommitVisible(view, url)
                val binding = this@WebViewFragment.binding as MiniViewBinding3
                binding.progressBar.visibility = View.INVISIBLE
                updateNavButtons()
            }

            override fun onPageFinished(view: WebView, url: String) {
                val binding = this@WebViewFragment.binding as MiniViewBinding3
                binding.progressBar.visibility = View.INVISIBLE
                super.onPageFinished(view, url)
                updateNavButtons()
            }

            override fun onPageStarted(view: WebView, url: String, options: Bitmap?) {
                val binding = this@WebViewFragment.binding as MiniViewBinding3
                binding.progressBar.visibility = View.VISIBLE
                updateNavButtons()

                // On API 23 and below the nav icons are checked again 2000 ms later on the main
                // thread.
                if (Build.VERSION.SDK_INT <= 23) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({ updateNavButtons() }, 2000)
                }
                super.onPageStarted(view, url, options)
            }

            // Only http, https and javascript: URLs refresh the icons, but every URL is offered to
            // UrlIntentHandler first. Returning true stops the WebView from loading it, and
            // activity!! throws if the fragment is detached.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val isLoad =
                    url.startsWith("http://") || url.startsWith("https://") || url.startsWith("javascript:")
                if (isLoad) {
                    updateNavButtons()
                }

                val urlHandler = UrlIntentHandler()
                if (urlHandler.handleUrl(activity!!, url)) {
                    return true
                }

                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            // Returning true means the app answers the alert itself, so the non-cancelable
            // dialog's OK button is the path that completes the JsResult through AlertOkListener.
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                AlertDialog.Builder(context!!).setTitle(" ").setMessage(message)
                    .setPositiveButton(android.R.string.ok, AlertOkListener(result))
                    .setCancelable(false).create().show()
                return true
            }

            override fun onCloseWindow(window: WebView) {
                super.onCloseWindow(window)
                // A popup closing itself is only taken out; the page's own window still ends the screen.
                if (window == binding.webView) {
                    activity?.finish()
                } else {
                    (window.parent as? ViewGroup)?.removeView(window)
                    window.destroy()
                }
            }

            override fun onCreateWindow(
                view: WebView, isDialog: Boolean, isUserGesture: Boolean,
                resultMsg: Message,
            ): Boolean {
                // The popup WebView is nested in the calling WebView and handed back through
                // WebViewTransport; sending resultMsg lets the new window load there. Removing
                // child views in onDestroyView takes these popups out too.
                context?.let { ctx ->
                    val newWebView = WebView(ctx)
                    view.addView(newWebView)
                    val transport = resultMsg.obj as WebView.WebViewTransport
                    transport.webView = newWebView
                    resultMsg.sendToTarget()
                }
                return true
            }
        }

        // webItem 이 없으면 빈 주소, url 자체는 null 일 수 있음
        val currentUrl: String? = try {
            webItem!!.url
        } catch (e: NullPointerException) {
            ""
        }

        // Reads the cookies stored for currentUrl and writes the same string back for that URL;
        // nothing is written when none exist.
        val cookieManager = CookieManager.getInstance()

        val cookies = cookieManager.getCookie(currentUrl)
        if (cookies != null) {
            cookieManager.setCookie(currentUrl, cookies)
        }

        // An item without a URL hides the menu and loads nothing.
        if (currentUrl == null) {
            vm.putValue(View.GONE, "menuVisible")

        } else if (currentUrl == "https://coupon-ad.example/") {
            // The stored flag defaults to false; with no context, tracking is treated as limited.
            val limitAdTracking = if (context != null) {
                PreferenceManager.getDefaultSharedPreferences(context!!.applicationContext)
                    .getBoolean(
                        "is_limit_ad_tracking",
                        false,
                    )
            } else {
                true
            }
            val adId = PreferenceManager.getDefaultSharedPreferences(context!!.applicationContext)
                .getString("setting_google_ad_id", "")

            // lat is "true" when tracking is limited or the stored ad id is empty, which is also
            // the case when the preference was never saved; otherwise it is "false".
            val lat = if (limitAdTracking || (adId != null && adId.isEmpty()) == true) {
                "true"
            } else {
                "false"
            }
            // The four values are filled in order and none of them is URL-encoded.
            val args = "?pubCode=%s&adid=%s&pkg=%s&lat=%s"
                .format(
                    "YOUR_PUB_CODE",
                    adId,
                    context?.packageName,
                    lat,
                )
            // currentUrl ends with "/", so the path attaches directly, giving base +
            // "web/b2bcouponad/webview/events?pubCode=...".
            val url = currentUrl + "web/b2bcouponad/webview/events" + args

            binding.webView.loadUrl(url)
            vm.putValue(View.VISIBLE, "menuVisible")

        } else if (currentUrl.startsWith("http://bus.example:3000/static/bannerweb.html?page=")) {
            try {
                val curUrl = Uri.parse(currentUrl)
                val type = curUrl.getQueryParameter("page")

                // Page "6" gets " SMARTER_BUS" appended to the user agent before loading; a parse
                // failure falls back to a plain load.
                if ("6" == type) {
                    val wSettings = binding.webView.settings
                    val ua = wSettings.userAgentString
                    wSettings.userAgentString = "$ua SMARTER_BUS"
                }

                if ("2" == type || "6" == type || "9" == type || "10" == type) {
                    binding.webView.loadUrl(currentUrl)
                } else {
                    binding.webView.loadUrl(currentUrl)
                }
            } catch (e: Exception) {
                binding.webView.loadUrl(currentUrl)
            }
        } else if (currentUrl.startsWith("https://play.google.com") ||
            currentUrl.startsWith("market://") ||
            currentUrl.startsWith("intent:kakaolink:")) {

            // Store and share links go to UrlIntentHandler rather than the WebView; with no
            // activity nothing happens.
            activity?.let {
                val urlHandler = UrlIntentHandler()
                urlHandler.handleUrl(it, currentUrl)
            }
        } else if (currentUrl.contains(".pdf") || currentUrl.contains(".xls")) {
            binding.webView.loadUrl("http://docs.google.com/gview?embedded=true&url=${currentUrl.replace(Regex("[%&#+]")) { Uri.encode(it.value) }}")
        } else {
            when (currentUrl) {
                "http://bus.example:3000/static/privacy-terms.html",
                "http://bus.example:3000/static/location-terms.html",
                "http://bus.example:3000/static/bis-info.html",
                "http://bus.example:3000/static/faq.html",
                "http://bus.example:3000/static/opensource.html",
                -> Unit
            }

            try {
                // An empty param loads the plain URL. sendType "get" appends the param after "?".
                // Any other sendType posts the param as UTF-8 bytes.
                if (webItem?.param?.isEmpty() == true) {
                    binding.webView.loadUrl(currentUrl)
                } else if (this.webItem?.sendType == "get") {
                    binding.webView.loadUrl("$currentUrl?${webItem?.param}")
                } else {
                    webItem?.param?.toByteArray()?.let { param ->
                        binding.webView.postUrl(
                            currentUrl,
                            param,
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception while building the request falls back to a plain load of the URL.
                binding.webView.loadUrl(currentUrl)
            }
        }
        // Hands vm to the data-binding layout after loading starts.
        binding.viewModel = vm

        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    override fun setupObservers() {
        // Requests a native ad only when the item asks for one; the result arrives at adListener.
        if (webItem?.showNativeAd.orFalse()) {
            NativeAdProvider.loadAd(requireContext(), adListener)
        }
    }

    @JvmField
    val adListener = object : NativeAdViewFactory.Listener {
        override fun onSuccess(
            nativeAd: NativeAdData2,
            view: View,
        ) {
            // The ad can arrive after the fragment has left; the view is then dropped instead of
            // touching a stale binding.
            if (!isAdded) return

            val binding = this@WebViewFragment.binding as MiniViewBinding3
            // Replaces anything already in the container, so a repeated success shows only the
            // latest ad.
            binding.container.removeAllViews()
            binding.container.addView(view)
        }

        override fun onFailure() {
            // 아무것도 요청하지 않음
        }
    }

    /**
     * Called from the page callbacks and URL overrides so that the icons follow the WebView
     * history.
     */
    fun updateNavButtons() {
        val binding = this@WebViewFragment.binding as MiniViewBinding3

        // 뒤로가기 버튼 (the binding's closeButton fires move_back, its backButton move_forward)
        val backButton = binding.closeButton

        backButton.setImageResource(
            if (binding.webView.canGoBack()) {
                R.drawable.btn_back_on
            } else {
                R.drawable.btn_back_off
            },
        )

        // 앞으로가기 버튼
        val forwardButton = binding.backButton

        forwardButton.setImageResource(
            if (binding.webView.canGoForward()) {
                R.drawable.btn_forward_on
            } else {
                R.drawable.btn_forward_off
            },
        )
    }

    /**
     * Creates the view model, keeps it in vm and reads the item from argument 0. menuVisible
     * follows showNaviBar here, but setupViews can later overwrite it for a null URL or the coupon
     * page.
     */
    override fun readArguments() {
        val vm = MiniFragmentHelper.createViewModel(this)
        this.vm = vm

        (vm.getArgument<WebViewItem?>(0)).also {
            webItem = it

            vm.putValue(if (it?.showNaviBar.orFalse()) View.VISIBLE else View.GONE, "menuVisible")
        }
    }

    override fun isResumable(): Boolean = MiniFragmentHelper.isCoverType(this)

    /**
     * Consumes the back press while the WebView has history; false lets the caller handle it.
     */
    override fun onBackPressed(): Boolean {
        val binding = this@WebViewFragment.binding as MiniViewBinding3

        val webView = binding.webView
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }

        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // clearCache(true) also drops disk files. Removing child views removes popup windows, and
        // any Exception during teardown is swallowed so that leaving the view doesn't fail.
        try {
            val binding = this@WebViewFragment.binding as MiniViewBinding3
            binding.webView.clearHistory()
            binding.webView.clearCache(true)

            binding.webView.onPause()
            binding.webView.removeAllViews()

            if (Build.VERSION.SDK_INT < 28) {
                binding.webView.destroyDrawingCache()
            }
            binding.webView.destroy()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Hides the activity's adViewContainer if it exists, then resumes the WebView that
     * onDestroyView paused.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            val ad = it.findViewById<FrameLayout>(R.id.adViewContainer)
            ad?.visibility = View.GONE
        }
        val binding = this@WebViewFragment.binding as MiniViewBinding3
        binding.webView.onResume()
    }

    /**
     * Starts with the menu and progress hidden and binds the named actions the layout fires. Two
     * handlers are registered under "refresh"; whether both run depends on registerCallback.
     */
    override fun attachViewModel(vm: MiniViewModel) {
        vm.putValue(View.GONE, "menuVisible")
        vm.putValue(View.GONE, "progressVisible")

        vm.registerCallback("move_back", WebViewBackHandler(vm))
        vm.registerCallback("move_forward", ForwardNavigationFunction(vm))
        vm.registerCallback("refresh", WebViewReloadFunction(vm))
        vm.registerCallback("refresh", RefreshFragmentAction(this))
    }

    override fun initialize(
        manager: FragmentManager,
        vararg args: Any,
    ) = MiniFragmentHelper.setBackStackManager(this, manager, args)
}
