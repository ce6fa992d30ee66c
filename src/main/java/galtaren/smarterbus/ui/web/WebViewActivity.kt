/*
 * Shows a web page in an embedded browser with a toolbar (back, forward, reload, share, close), a
 * progress bar, a line-news area and a banner ad. beforeSetContent reads the intent extras into
 * the lateinit fields, which setupViews and onBindingReady later read, so the base class must call
 * it first. setupViews connects the page, link and location-permission listeners to webBrowser and
 * then loads the URL. The page listener switches the progress bar and the toolbar arrow icons, and
 * the link listener opens RecommendedPlaceActivity. The system back press and the close button
 * share one order: web history first, then the exit overlay, whose buttons either finish the
 * activity or hide the overlay.
 */
package galtaren.smarterbus.ui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.belmeto.android.common.web.callback.WebViewLinkListener
import com.belmeto.android.common.web.callback.WebViewLocationPermissionDeniedListener
import com.belmeto.android.common.web.callback.WebViewPageListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.talrevia.mapsdk.BannerAdLoader
import com.talrevia.mapsdk.GeolocationPermissionHelper
import com.talrevia.mapsdk.AppResources
import com.talrevia.mapsdk.DialogFineLocationBinding
import com.talrevia.mapsdk.LineNewsBinder
import com.talrevia.mapsdk.WebViewActivityBinding
import com.talrevia.mapsdk.enableTransparentEdgeToEdge
import com.talrevia.mapsdk.WindowInsetsHelper9
import com.talrevia.mapsdk.CommonDialog
import com.talrevia.mapsdk.WebViewActivityBase
import dagger.hilt.android.AndroidEntryPoint
import galtaren.smarterbus.R
import galtaren.smarterbus.presentation.nearbysearch.NavigationParams.RecommendedPlace
import galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceActivity

@AndroidEntryPoint
class WebViewActivity : WebViewActivityBase<WebViewActivityBinding>() {

    /**
     * pageCommitted and pageFinished are both needed before the progress bar is hidden. onPageCommitVisible and
     * onPageFinished can arrive in either order, so each callback checks the other's flag. Neither
     * flag is reset when a new page starts loading.
     */
    private var pageCommitted = false
    private var pageFinished = false

    /**
     * Built on first access, which is the permission wiring in setupViews.
     */
    private val locationPermissionVm by lazy { GeolocationPermissionHelper(this) }
              private val pageListener = object : WebViewPageListener {
        override fun onPageLoading() {
            // Clearing both flags on every new load stops the previous page's flags from hiding
            // the bar before the new page has both committed and finished.
            pageCommitted = false
            pageFinished = false
            getBinding().progressBar.visibility = View.VISIBLE
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            pageCommitted = true
            if (pageFinished) {
                getBinding().progressBar.visibility = View.GONE
            }
        }

        override fun onPageFinished() {
            pageFinished = true
            // The arrow icons are refreshed only in this branch, when finish arrives after commit.
            // If commit arrives last, onPageCommitVisible hides the bar but leaves the icons as
            // they were.
            if (pageCommitted) {
                getBinding().progressBar.visibility = View.GONE

                // Back is checked through webBrowser.canGoBack(), while forward below asks the
                // inner webView directly. These match the calls the toolbar buttons make in
                // onBindingReady.
                getBinding().backButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@WebViewActivity,
                        if (getBinding().webBrowser.canGoBack()) {
                            R.drawable.btn_back_on
                        } else {
                            R.drawable.btn_back_off
                        }
                    )
                )

                getBinding().forwardButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@WebViewActivity,
                        if (getBinding().webBrowser.binding.webView.canGoForward()) {
                            R.drawable.btn_forward_on
                        } else {
                            R.drawable.btn_forward_off
                        }
                    )
                )
            }
        }
    }

    private val linkListener = object : WebViewLinkListener {
        // placeId is passed on unchanged, and the raw type string is mapped to a bottom sheet type
        // by fromValue.
        override fun onPlaceLinkClicked(placeId: String, type: String) {
            RecommendedPlaceActivity.Launcher.start(
                this@WebViewActivity,
                RecommendedPlace(
                    placeId = placeId,
                    type = RecommendedPlace.RecommendedPlaceBottomSheetType.fromValue(type),
                )
            )
        }
    }

    private val locationPermissionListener = object : WebViewLocationPermissionDeniedListener {
        override fun showPermissionDeniedDialog() {
            //위치권한 다이얼로그
            val view = DialogFineLocationBinding.inflate(LayoutInflater.from(this@WebViewActivity.applicationContext))
            view.permissionText.setOnClickListener {
                // The "package" URI scheme with this app's packageName opens this app's own
                // details page in system settings. The positive button below does the same.
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }

            CommonDialog.Builder(this@WebViewActivity)
                .apply {
                    customView = view.root
                    // The negative button gets only a label here, with no action of its own.
                    setNegativeButton(AppResources.getString(R.string.dialog_btn_dont_use))
                    setPositiveButton(AppResources.getString(R.string.dialog_btn_to_settings)) {
                        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                    }
                }.show()
        }
    }

    override fun getLayoutId(): Int = R.layout.webview_activity

    /**
     * Each missing extra becomes an empty string. For example, startDefaultBlog passes a null
     * title, so the title shows "". This also sets every lateinit field.
     */
    override fun beforeSetContent() {
        enableTransparentEdgeToEdge()
        // For example, start(context, url, null, null) stores the URL as given and leaves viewId
        // and title as "".
        url = intent.extras?.getString("PARAM_URL") ?: ""
        viewId = intent.extras?.getString("PARAM_VIEW_ID") ?: ""
        title = intent.extras?.getString("PARAM_TITLE") ?: ""
        // Passing this as the lifecycle owner ties the callback to the activity's lifecycle. The
        // callback is built with enabled = true, so it handles every back press.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun setupViews() = with(getBinding()) {
        WindowInsetsHelper9.setupWindowInsets(root)

        val lineNewsBinder = LineNewsBinder()

        // The layout is hidden unless the service is exposed for this viewId, but bind still runs
        // either way.
        lineNewsLayout.visibility = if (LineNewsBinder.isServiceExposed(this@WebViewActivity, viewId)) View.VISIBLE else View.GONE
        lineNewsBinder.bind(this@WebViewActivity, viewId, lineNewsLayout, lineNewsView)
        BannerAdLoader.loadBanner(
            this@WebViewActivity,
            findViewById(R.id.adViewContainer),
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            AdSize.MEDIUM_RECTANGLE,
        )
        // Registers the page's web view with the Mobile Ads SDK so it can work with ads shown
        // inside the page.
        MobileAds.registerWebView(webBrowser.getWebView())
        webBrowser.pageListener = pageListener
        webBrowser.webviewLinkListener = linkListener
        webBrowser.setFullScreenHostActivity(this@WebViewActivity)
        // Permission wiring runs both ways. The web view reports to locationPermissionVm.permissionCallback, and a
        // denial comes back through locationPermissionListener.
        webBrowser.locationPermissionCallback = locationPermissionVm.permissionCallback
        locationPermissionVm.deniedListener = locationPermissionListener

        // Loading comes last, after every listener is attached, so the first page's callbacks
        // reach them.
        webBrowser.loadUrl(url)
    }

    override fun onBindingReady(binding: WebViewActivityBinding) = with(binding) {
        titleText.text = title
        // When there is no history, a tap does nothing.
        backButton.setOnClickListener { if (webBrowser.canGoBack()) webBrowser.goBack() }
        forwardButton.setOnClickListener {
            val webView = webBrowser.binding.webView
            if (webView.canGoForward()) webView.goForward()
        }
        reloadButton.setOnClickListener { webBrowser.binding.webView.reload() }
        shareButton.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, webBrowser.getWebView().url)
            // A null chooser title leaves the system chooser with its default heading.
            startActivity(Intent.createChooser(shareIntent, null))
        }
        closeButton.setOnClickListener {
            // Same order as the system back press: go back in web history first, otherwise show the overlay
            // instead of closing.
            if (webBrowser.canGoBack()) webBrowser.goBack() else setOverlayVisibleOrFinish(true)
        }
        // Right button finishes at once. Left button only hides the overlay, and the user stays on
        // the page.
        adPopDialog.rightButton.setOnClickListener {
            this@WebViewActivity.finish()
        }
        adPopDialog.leftButton.setOnClickListener {
            overlayLayout.visibility = View.GONE
        }
    }

    // Shows the overlay, or hides it and closes the screen.
    fun setOverlayVisibleOrFinish(visible: Boolean) {
        // true only shows overlayLayout. false hides it and also finishes the activity.
        if (visible) {
            getBinding().overlayLayout.visibility = View.VISIBLE
        } else {
            getBinding().overlayLayout.visibility = View.GONE
            // Hidden before finishing, so the overlay is gone for whatever is drawn while the
            // activity closes.
            finish()
        }
    }

    /**
     * Back press order: a visible overlay closes the screen, then web history is walked back, then the overlay is
     * shown. At the first page, one press shows the overlay and a second press finishes.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                // Example: on page B reached from A, the first press goes back to A, the second
                // shows the overlay, and the third finishes.
                getBinding().overlayLayout.visibility == View.VISIBLE -> setOverlayVisibleOrFinish(false)
                getBinding().webBrowser.canGoBack() -> getBinding().webBrowser.goBack()
                else -> setOverlayVisibleOrFinish(true)
            }
        }
    }

    /**
     * Assigned in beforeSetContent(). Reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var url: String
    private lateinit var viewId: String
    private lateinit var title: String

    companion object IntentLauncher {
        /**
         * Opens a fixed blog address with no title and no viewId, so both become "".
         */
        fun startDefaultBlog(context: Context) {
            start(context, "https://blog.example/1651", null, null)
        }

        fun start(context: Context, url: String, title: String?, viewId: String?) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("PARAM_URL", url)
            // title and viewId may be null here; beforeSetContent() turns them into empty strings.
            intent.putExtra("PARAM_TITLE", title)
            intent.putExtra("PARAM_VIEW_ID", viewId)
            // FLAG_ACTIVITY_NEW_TASK lets any Context start this activity, including one that is
            // not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
