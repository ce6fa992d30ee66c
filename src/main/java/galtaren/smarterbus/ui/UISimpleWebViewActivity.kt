/*
 * Shows one web address in an in-app browser screen with back, forward, refresh and close
 * controls. The launching Intent carries the address under the "url" extra; onCreate wires the
 * buttons and hands that address to webViewSetting, which configures the WebView, installs the
 * page and window callbacks, and then either loads the page, passes it to WebHelper, or hides the
 * view. The page callbacks switch the action bar between a loading state and a title-plus-host
 * state, and they call checkBottomButton so the arrow icons follow the browsing history. The
 * activity registers itself with App when created and clears that registration when destroyed.
 */
package galtaren.smarterbus.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.View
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

import java.net.MalformedURLException
import java.net.URL

import galtaren.smarterbus.App
import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.databinding.ActivitySimpleWebviewBinding
import galtaren.smarterbus.managers.WebHelper

class UISimpleWebViewActivity : BaseActivity() {
    private lateinit var binding: ActivitySimpleWebviewBinding

    companion object {
        @JvmStatic
        fun getIntent(context: Context?, url: String?): Intent {
            val intent = Intent(context, UISimpleWebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_webview)

        // The arrows only move when there is history in that direction; their on/off icons are set
        // separately by checkBottomButton.
        binding.uiMoveBackImg.setOnClickListener {
            if (binding.uiWebView.canGoBack()) {
                binding.uiWebView.goBack()
            }
        }

        binding.uiMoveforwardImg.setOnClickListener {
            if (binding.uiWebView.canGoForward()) {
                binding.uiWebView.goForward()
            }
        }

        binding.uiRefreshImg.setOnClickListener {
            binding.uiWebView.reload()
        }

        binding.uiActionbarBack.setOnClickListener {
            finish()
        }

        val bundle = intent?.extras
        // A missing extra skips webViewSetting, so the WebView stays unconfigured and blank. An
        // empty string still reaches it and hides the container.
        bundle?.getString("url")?.let { url ->
            webViewSetting(url)
        }

        App.setActivity(this@UISimpleWebViewActivity)
    }

    override fun onDestroy() {
        App.setActivity(null)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // System back walks the WebView history first and leaves the activity only when no earlier
        // page is left.
        if (binding.uiWebView.canGoBack()) {
            binding.uiWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @Suppress("DEPRECATION")
    private fun webViewSetting(url: String) {
        // Multiple windows plus script-opened windows send window.open calls to onCreateWindow
        // below. LOAD_NO_CACHE makes every load and reload fetch from the network.
        binding.uiWebView.settings?.apply {
            javaScriptEnabled = true
            setGeolocationEnabled(true)
            allowFileAccess = false
            domStorageEnabled = true
            loadWithOverviewMode = true
            defaultTextEncodingName = "UTF-8"
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
            useWideViewPort = true
            setCacheMode(WebSettings.LOAD_NO_CACHE)
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        // mixedContentMode exists only from Lollipop, so older versions keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.uiWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        binding.uiWebView.webViewClient = object : WebViewClient() {
            // Replaces the loading bar with the page title and host. If java.net.URL cannot parse
            // the address, the host label keeps its previous text.
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                binding.actionbarLoadingLayout.visibility = View.GONE
                binding.actionbarTitleLayout.visibility = View.VISIBLE
                binding.uiActionbarTitle.text = view?.title
                try {
                    val urls = URL(url)
                    binding.actionbarUrl.text = urls.host
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
                checkBottomButton()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.actionbarLoadingLayout.visibility = View.VISIBLE
                binding.actionbarTitleLayout.visibility = View.GONE
                checkBottomButton()
                super.onPageStarted(view, url, favicon)
            }

            // A null address becomes "". WebHelper gets the first chance at every navigation: true
            // stops the WebView from loading it, and otherwise the default result lets the WebView
            // load it in place. The arrow icons are refreshed only for web and javascript:
            // schemes.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val checkUrl = url ?: ""
                if (checkUrl.startsWith("http://") || checkUrl.startsWith("https://") || checkUrl.startsWith("javascript:")) {
                    checkBottomButton()
                }

                return if (WebHelper().handleUrl(this@UISimpleWebViewActivity, checkUrl)) true else super.shouldOverrideUrlLoading(view, checkUrl)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                checkBottomButton()
            }
        }

        binding.uiWebView.webChromeClient = object : WebChromeClient() {
            // The popup gets a fresh WebView added as a child of the current one. Passing it
            // through the transport message lets the opened window load into it, and returning
            // true reports that a window was created.
            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
                val newWebView = WebView(this@UISimpleWebViewActivity)
                view.addView(newWebView)
                val transport = resultMsg.obj as WebView.WebViewTransport
                transport.webView = newWebView
                resultMsg.sendToTarget()
                return true
            }

            // The script stays paused until OK calls result.confirm, because the dialog cannot be
            // cancelled. Returning true means the default alert is not shown.
            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
                AlertDialog.Builder(this@UISimpleWebViewActivity)
                    .setTitle(" ")
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        result.confirm()
                    }
                    .setCancelable(false)
                    .create()
                    .show()

                return true
            }

            // When a page calls window.close, the whole activity finishes.
            override fun onCloseWindow(w: WebView) {
                super.onCloseWindow(w)
                finish()
            }

            override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
                // The request is granted only if Router runs this block. The second true keeps the
                // grant for this origin.
                Router.runWithLocationPermission(this@UISimpleWebViewActivity) {
                    callback.invoke(origin, true, true)
                }
            }
        }

        val cookies = CookieManager.getInstance().getCookie(url)
        if (cookies != null) {
            CookieManager.getInstance().setCookie(url, cookies)
        }

        // Routing works as follows: an empty address hides the container; store, market and
        // intent:kakaolink: links go straight to WebHelper and are not loaded; addresses
        // containing .pdf or .xls anywhere open through the Google Docs viewer.
        if (url.isEmpty()) {
            binding.uiWebViewContainer.visibility = View.GONE
        } else {
            if (url.startsWith("https://play.google.com") || url.startsWith("market://") || url.startsWith("intent:kakaolink:")) {
                WebHelper().handleUrl(this, url)
            } else {
                if (url.contains(".pdf") || url.contains(".xls")) {
                    // Only %, &, # and + are percent-encoded, so the inner address cannot split
                    // the viewer's own query. For example, "a.pdf?x=1&y=2" becomes
                    // "a.pdf?x=1%26y=2".
                    binding.uiWebView.loadUrl("https://docs.google.com/gview?embedded=true&url=${url.replace(Regex("[%&#+]")) { Uri.encode(it.value) }}")
                } else {
                    binding.uiWebView.loadUrl(url)
                }
            }
        }
    }

    /**
     * Picks the on or off icon for each arrow from canGoBack and canGoForward. The page callbacks
     * call it because history changes at those points.
     */
    private fun checkBottomButton() {
        // 뒤로가기
        if (binding.uiWebView.canGoBack()) {
            binding.uiMoveBackImg.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.btn_back_on, null))
        } else {
            binding.uiMoveBackImg.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.btn_back_off, null))
        }

        // 앞으로 가기
        if (binding.uiWebView.canGoForward()) {
            binding.uiMoveforwardImg.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.btn_forward_on, null))
        } else {
            binding.uiMoveforwardImg.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.btn_forward_off, null))
        }
    }
}
