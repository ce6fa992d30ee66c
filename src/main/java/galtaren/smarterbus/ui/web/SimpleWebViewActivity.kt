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
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.belmeto.android.common.web.callback.WebViewLinkListener
import com.belmeto.android.common.web.callback.WebViewLocationPermissionDeniedListener
import com.belmeto.android.common.web.callback.WebViewPageListener
import com.google.android.gms.ads.MobileAds
import com.talrevia.mapsdk.GeolocationPermissionHelper
import com.talrevia.mapsdk.AppResources
import com.talrevia.mapsdk.ApiFactory
import com.talrevia.mapsdk.DialogFineLocationBinding
import com.talrevia.mapsdk.RssNewsCallback
import com.talrevia.mapsdk.WebViewHolder
import com.talrevia.mapsdk.HiltBaseActivity
import com.talrevia.mapsdk.enableTransparentEdgeToEdge
import com.talrevia.mapsdk.WindowInsetsHelper9
import com.talrevia.mapsdk.CommonDialog
import com.talrevia.mapsdk.SharedPreferencesProvider
import dagger.hilt.android.AndroidEntryPoint
import java.net.MalformedURLException
import java.net.URL
import galtaren.smarterbus.R
import galtaren.smarterbus.presentation.nearbysearch.NavigationParams
import galtaren.smarterbus.ui.recommendedplace.RecommendedPlaceActivity

/**
 * Activity for displaying simple web views with basic navigation controls
 */
@AndroidEntryPoint
class SimpleWebViewActivity : HiltBaseActivity<WebViewHolder>() {

    /**
     * Stays null when the intent has no URL extra; setupViews() treats null and empty alike and loads
     * nothing.
     */
    var pageUrl: String? = null

    /**
     * Passing this activity as lifecycle owner ties the back callback to its lifecycle, so it is
     * removed when the activity is destroyed.
     */
    override fun beforeSetContent() {
        enableTransparentEdgeToEdge()

        // Handle back press for web navigation
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // Extract URL from intent arguments
        pageUrl = intent?.extras?.getString(EXTRA_URL)
    }

    override fun getLayoutId(): Int {
        return R.layout.simple_webview_activity
    }

    override fun onBindingReady(binding: WebViewHolder) {
        // Set up close button click listener
        binding.backBtn.setOnClickListener {
            finish()
        }

        // Set up navigation buttons
        setupNavigationButtons(binding)

        // Register MobileAds WebView for proper ad handling
        MobileAds.registerWebView(binding.webView.getWebView())
        // Set up web browser callbacks
        binding.webView.pageListener = pageListener
        binding.webView.webviewLinkListener = webViewLinkListener

        // Setup geolocation permission handling
        binding.webView.locationPermissionCallback = locationViewModel.permissionCallback
        // Setup permission denied dialog
        setupPermissionDeniedDialog()
    }
    private fun setupNavigationButtons(binding: WebViewHolder) {
        // Back button
        binding.webViewBackBtn.setOnClickListener {
            if (binding.webView.canGoBack()) binding.webView.goBack()
        }

        // Forward button
        binding.webViewForwardBtn.setOnClickListener {
            binding.webView.goForward()
        }

        // The reload and share buttons get listeners here too, so navigation buttons are wired before any page loads.
        binding.webViewReloadBtn.setOnClickListener {
            binding.webView.getWebView().reload()
        }
        binding.webViewShareBtn.setOnClickListener {
            val send = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, binding.webView.getUrl())
                type = "text/plain"
            }
            startActivity(Intent.createChooser(send, null))
        }
    }

    override fun setupViews() {

        // Apply system window insets
        WindowInsetsHelper9.setupWindowInsets(getBinding().root)

        // Get latest RSS news item
        val latestNewsUrl = SharedPreferencesProvider.getLineNewsRss(applicationContext)?.url.orEmpty()
        // Try to load RSS news
        fetchRssNews(latestNewsUrl)

        // URL passed in through the intent
        val finalUrl = pageUrl.orEmpty()

        // Validate URL
        if (finalUrl.isEmpty()) {
            // With no URL, the control bar is hidden and no page is loaded, but the RSS fetch above has already
            // been started.
            getBinding().webViewControlLayout.visibility = View.GONE
            return
        }

        // Load URL in web browser
        getBinding().webView.loadUrl(finalUrl)
    }

    /**
     * Set up the OnBackPressedCallback to handle web navigation
     */
    private val backPressedCallback = object : OnBackPressedCallback(
        true // Enable by default
    ) {
        // Each back press steps one entry back in web history; the activity closes only once
        // history is exhausted.
        override fun handleOnBackPressed() {
            // Try to go back in web history first
            if (getBinding().webView.canGoBack()) {
                getBinding().webView.goBack()
            } else {
                // If no more web history, finish the activity
                finish()
            }
        }
    }

    private fun fetchRssNews(latestNewsUrl: String) {
        // A missing latest news item arrives here as an empty string through orEmpty(), so no
        // fetch is made.
        if (latestNewsUrl.isEmpty()) return
        ApiFactory.commonApi.value.fetchRssNews(latestNewsUrl)
            .enqueue(RssNewsCallback(this))
    }

    // Reflects the web history state on the back and forward buttons
    private fun updateNavigationButtons(activity: SimpleWebViewActivity) {
        // Icons mirror history at the moment of the call. Callers refresh them on load start,
        // commit and finish so they follow history changes.
        val backIcon = if (activity.getBinding().webView.canGoBack()) R.drawable.btn_back_on
        else R.drawable.btn_back_off
        activity.getBinding().webViewBackBtn.setImageDrawable(ContextCompat.getDrawable(activity, backIcon))
        val forwardIcon = if (activity.getBinding().webView.binding.webView.canGoForward()) R.drawable.btn_forward_on
        else R.drawable.btn_forward_off
        activity.getBinding().webViewForwardBtn.setImageDrawable(ContextCompat.getDrawable(activity, forwardIcon))
    }

    private val pageListener = object : WebViewPageListener {
        /**
         * Called when page loading starts
         */
        override fun onPageLoading() {
            // Show progress indicator
            getBinding().toolbarLoadingLayout.visibility = View.VISIBLE
            // The title stays hidden from load start until the page commits, while the loading view is shown.
            getBinding().toolbarTitleLayout.visibility = View.GONE

            // Update navigation buttons
            updateNavigationButtons(this@SimpleWebViewActivity)
        }

        /**
         * Called when page commits navigation change (URL update)
         */
        override fun onPageCommitVisible(view: WebView, url: String) {
            // Hide progress indicator
            getBinding().toolbarLoadingLayout.visibility = View.GONE
            getBinding().toolbarTitleLayout.visibility = View.VISIBLE

            // Update UI elements with page information
            getBinding().toolbarTitleTextView.text = view.title
            // Only the host is shown, with scheme and path dropped. If the URL does not parse, the
            // previous host stays.
            try {
                val url = URL(url)
                getBinding().actionbarUrl.text = url.host
            } catch (_: MalformedURLException) {
            }

            // Update navigation buttons
            updateNavigationButtons(this@SimpleWebViewActivity)
        }

        /**
         * Called when page loading finishes
         */
        override fun onPageFinished() {
            // Refreshes again on finish, because history can change after the commit callback.
            updateNavigationButtons(this@SimpleWebViewActivity)
        }

        /**
         * Handle page errors
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        }
    }

    /**
     * Opens the recommended place screen for a clicked place link
     */
    private val webViewLinkListener = object : WebViewLinkListener {
        // The placeId from the link is passed on as placeId, and type is mapped through
        // fromValue.
        override fun onPlaceLinkClicked(placeId: String, type: String) {
            val destinationBottomSheetType =
                NavigationParams.RecommendedPlace.RecommendedPlaceBottomSheetType.fromValue(type)
            val params = NavigationParams.RecommendedPlace(
                placeId = placeId,
                type = destinationBottomSheetType
            )

            // Started from this activity, so the web view stays on the back stack beneath the
            // place screen.
            RecommendedPlaceActivity.Launcher.start(this@SimpleWebViewActivity, params)
        }
    }

    // 위치 권한 관련 설정
    val locationViewModel: GeolocationPermissionHelper by lazy { GeolocationPermissionHelper(this) } // WebView 관련 권한 처리용

    /**
     * Setup permission denied dialog for repeated permission denial
     */
    private fun setupPermissionDeniedDialog() {
        // Assigned to the shared view model. Each call replaces the previous listener.
        locationViewModel.deniedListener = object : WebViewLocationPermissionDeniedListener {
            override fun showPermissionDeniedDialog() {
                val context: Context = this@SimpleWebViewActivity
                val dialogBinding = DialogFineLocationBinding.inflate(LayoutInflater.from(context.applicationContext))
                dialogBinding.permissionText.setOnClickListener {
                    openAppSettings(context)
                }
                val builder = CommonDialog.Builder(context)
                builder.customView = dialogBinding.root
                builder.setNegativeButton(AppResources.getString(R.string.dialog_btn_dont_use))
                builder.setPositiveButton(AppResources.getString(R.string.dialog_btn_to_settings)) {
                    openAppSettings(context)
                }
                builder.show()
            }
        }
    }

    // Opens the system details screen of this app ("package:<packageName>").
    private fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }

    companion object {
        /**
         * The same key is written by createIntent and read into pageUrl in beforeSetContent().
         */
        private const val EXTRA_URL = "URL"
        /**
         * Create intent with arguments for this activity
         *
         * @param context Context
         * @param stringUrl URL to load in the web view
         * @return Intent configured with the arguments
         */
        @JvmStatic
        fun createIntent(context: Context?, stringUrl: String?): Intent {
            return Intent(context, SimpleWebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, stringUrl)
                // NEW_TASK lets callers pass a context that is not an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        /**
         * Start activity directly with the given URL
         *
         * @param context Activity context
         * @param url URL to load in the web view
         */
        fun start(context: ComponentActivity, url: String) {
            // Goes through createIntent, so the NEW_TASK flag applies here as well.
            val intent = createIntent(context, url)
            context.startActivity(intent)
        }
    }
}
