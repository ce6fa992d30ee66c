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
import com.talrevia.mapsdk.cz
import com.talrevia.mapsdk.GeolocationPermissionHelper
import com.talrevia.mapsdk.AppResources
import com.talrevia.mapsdk.DialogFineLocationBinding
import com.talrevia.mapsdk.LineNewsBinder
import com.talrevia.mapsdk.rl5
import com.talrevia.mapsdk.enableTransparentEdgeToEdge
import com.talrevia.mapsdk.WindowInsetsHelper9
import com.talrevia.mapsdk.CommonDialog
import com.talrevia.mapsdk.z12
import dagger.hilt.android.AndroidEntryPoint
import galtaren.smarterbus.R
import galtaren.smarterbus.presentation.nearbysearch.NavigationParams.RecommendedPlace
import galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceActivity

@AndroidEntryPoint
class WebViewActivity : z12<rl5>() {

    /**
     * pageCommitted and pageFinished are both needed before e0 is hidden. onPageCommitVisible and
     * onPageFinished can arrive in either order, so each callback checks the other's flag. Neither
     * flag is reset in this class.
     */
    private var pageCommitted = false
    private var pageFinished = false

    private val locationPermissionVm by lazy { GeolocationPermissionHelper(this) }
              private val pageListener = object : WebViewPageListener {
        override fun a() {
            getBinding().e0.visibility = View.VISIBLE
        }

        override fun b(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            pageCommitted = true
            if (pageFinished) {
                getBinding().e0.visibility = View.GONE
            }
        }

        override fun onPageFinished() {
            pageFinished = true
            if (pageCommitted) {
                getBinding().e0.visibility = View.GONE

                // The back and forward drawables are refreshed only here, once both flags are set,
                // so they match the history as of the last finished page.
                getBinding().h0.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@WebViewActivity,
                        if (getBinding().g0.canGoBack()) {
                            R.drawable.btn_back_on
                        } else {
                            R.drawable.btn_back_off
                        }
                    )
                )

                getBinding().i0.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@WebViewActivity,
                        if (getBinding().g0.binding.a0.canGoForward()) {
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
        override fun a(placeId: String, type: String) {
            RecommendedPlaceActivity.Launcher.start(
                this@WebViewActivity,
                RecommendedPlace(
                    placeId = placeId,
                    type = RecommendedPlace.RecommendedPlaceBottomSheetType.decide(type),
                )
            )
        }
    }

    private val locationPermissionListener = object : WebViewLocationPermissionDeniedListener {
        override fun a() {
            //위치권한 다이얼로그
            val view = DialogFineLocationBinding.inflate(LayoutInflater.from(this@WebViewActivity.applicationContext))
            view.permissionText.setOnClickListener {
                // Opens the system details screen for this app, using a "package:<packageName>"
                // URI.
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }

            CommonDialog.Builder(this@WebViewActivity)
                .apply {
                    customView = view.root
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
     * title, so f0 shows "". This also sets every lateinit field.
     */
    override fun beforeSetContent() {
        enableTransparentEdgeToEdge()
        url = intent.extras?.getString("PARAM_URL") ?: ""
        viewId = intent.extras?.getString("PARAM_VIEW_ID") ?: ""
        title = intent.extras?.getString("PARAM_TITLE") ?: ""
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun setupViews() = with(getBinding()) {
        WindowInsetsHelper9.setupWindowInsets(root)

        val lineNewsBinder = LineNewsBinder()

        d0.visibility = if (LineNewsBinder.isServiceExposed(this@WebViewActivity, viewId)) View.VISIBLE else View.GONE
        lineNewsBinder.bind(this@WebViewActivity, viewId, d0, c0)
        cz.b(
            this@WebViewActivity,
            findViewById(R.id.adViewContainer),
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            AdSize.MEDIUM_RECTANGLE,
        )
        // Registered before loadUrl, so the first loaded page is already covered.
        MobileAds.registerWebView(g0.getWebView())
        g0.pageListener = pageListener
        g0.webviewLinkListener = linkListener
        g0.fullScreenHostActivity = this@WebViewActivity
        // Permission wiring runs both ways. The web view reports to locationPermissionVm.permissionCallback, and a
        // denial comes back through locationPermissionListener.
        g0.locationPermissionCallback = locationPermissionVm.permissionCallback
        locationPermissionVm.deniedListener = locationPermissionListener

        g0.loadUrl(url)
    }

    override fun onBindingReady(binding: rl5) = with(binding) {
        f0.text = title
        h0.setOnClickListener { if (g0.canGoBack()) g0.goBack() }
        i0.setOnClickListener {
            val webView = g0.binding.a0
            if (webView.canGoForward()) webView.goForward()
        }
        j0.setOnClickListener { g0.binding.a0.reload() }
        k0.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, g0.getWebView().url)
            startActivity(Intent.createChooser(shareIntent, null))
        }
        a0.setOnClickListener {
            // Same order as the system back press: go back in web history first, otherwise show Z
            // instead of closing.
            if (g0.canGoBack()) g0.goBack() else setOverlayVisibleOrFinish(true)
        }
        b0.b0.setOnClickListener {
            this@WebViewActivity.finish()
        }
        b0.a0.setOnClickListener {
            Z.visibility = View.GONE
        }
    }

    // Shows the overlay, or hides it and closes the screen.
    fun setOverlayVisibleOrFinish(visible: Boolean) {
        // true only shows Z. false hides Z and also finishes the activity.
        if (visible) {
            getBinding().Z.visibility = View.VISIBLE
        } else {
            getBinding().Z.visibility = View.GONE
            finish()
        }
    }

    /**
     * Back press order: a visible Z closes the screen, then web history is walked back, then Z is
     * shown. At the first page, one press shows Z and a second press finishes.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                getBinding().Z.visibility == View.VISIBLE -> setOverlayVisibleOrFinish(false)
                getBinding().g0.canGoBack() -> getBinding().g0.goBack()
                else -> setOverlayVisibleOrFinish(true)
            }
        }
    }

    /**
     * Assigned in p(). Reading them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var url: String
    private lateinit var viewId: String
    private lateinit var title: String

    companion object IntentLauncher {
        fun startDefaultBlog(context: Context) {
            start(context, "https://blog.example/1651", null, null)
        }

        fun start(context: Context, url: String, title: String?, viewId: String?) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("PARAM_URL", url)
            // title and viewId may be null here; p() turns them into empty strings.
            intent.putExtra("PARAM_TITLE", title)
            intent.putExtra("PARAM_VIEW_ID", viewId)
            // Required when context is not an Activity, such as an application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
